// Stand-in for the host's oracle.bali.share.nls.StringUtils, so that this plug-in builds and runs here.
package oracle.bali.share.nls;

public class StringUtils
{
}
