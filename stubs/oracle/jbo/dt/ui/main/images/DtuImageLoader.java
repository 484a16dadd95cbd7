// Stand-in for the host's oracle.jbo.dt.ui.main.images.DtuImageLoader, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.images;

public class DtuImageLoader
{
}
