// Stand-in for the host's oracle.ide.util.GraphicsUtils, so that this plug-in builds and runs here.
package oracle.ide.util;

public class GraphicsUtils
{
}
