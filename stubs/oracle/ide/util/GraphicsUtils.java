// Stand-in for the host's oracle.ide.util.GraphicsUtils, so that this plug-in builds and runs here.
package oracle.ide.util;

import java.awt.Image;
import java.net.URL;
import javax.swing.ImageIcon;

public final class GraphicsUtils
{
    private GraphicsUtils()
    {
    }

    public static Image loadFromResource(String name, Class<?> owner)
    {
        URL url = owner.getResource(name);
        return url == null ? null : new ImageIcon(url).getImage();
    }
}
