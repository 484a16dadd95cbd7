// Stand-in for the host's oracle.adf.share.common.rc.util.LoaderUtil, so that this plug-in builds and runs here.
package oracle.adf.share.common.rc.util;

public class LoaderUtil
{
}
