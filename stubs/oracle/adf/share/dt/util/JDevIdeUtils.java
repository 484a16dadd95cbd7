// Stand-in for the host's oracle.adf.share.dt.util.JDevIdeUtils, so that this plug-in builds and runs here.
package oracle.adf.share.dt.util;

public class JDevIdeUtils
{
}
