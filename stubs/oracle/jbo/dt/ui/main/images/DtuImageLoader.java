// Stand-in for the host's oracle.jbo.dt.ui.main.images.DtuImageLoader, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.images;

import java.net.URL;

import javax.swing.ImageIcon;

public class DtuImageLoader
{
    public static ImageIcon getImageIcon(String name)
    {
        URL url = DtuImageLoader.class.getResource(name);
        return url == null ? null : new ImageIcon(url);
    }
}
