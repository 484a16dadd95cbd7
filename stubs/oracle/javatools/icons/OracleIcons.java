// Stand-in for the host's oracle.javatools.icons.OracleIcons, so that this plug-in builds and runs here.
package oracle.javatools.icons;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OracleIcons
{
    private static final Map<String, Icon> _icons = new HashMap<String, Icon>();

    /**
     * The named image; the host's own images can't be had here, so a name with no image gives a
     * blank 16x16 icon.
     */
    public static synchronized Icon getIcon(String name)
    {
        if (!_icons.containsKey(name))
        {
            URL url = OracleIcons.class.getResource(name);
            _icons.put(name, url != null ? new ImageIcon(url)
                : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB)));
        }
        return _icons.get(name);
    }
}
