// Stand-in for the host's oracle.javatools.icons.OracleIcons, so that this plug-in builds and runs here.
package oracle.javatools.icons;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OracleIcons
{
    private static final Map<String, Icon> _icons = new HashMap<String, Icon>();

    public static synchronized Icon getIcon(String name)
    {
        if (!_icons.containsKey(name))
        {
            URL url = OracleIcons.class.getResource(name);
            _icons.put(name, url != null ? new ImageIcon(url) : null);
        }
        return _icons.get(name);
    }
}
