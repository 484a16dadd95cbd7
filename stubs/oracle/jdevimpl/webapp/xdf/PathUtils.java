// Stand-in for the host's oracle.jdevimpl.webapp.xdf.PathUtils, so that this plug-in builds and runs here.
package oracle.jdevimpl.webapp.xdf;

public class PathUtils
{
}
