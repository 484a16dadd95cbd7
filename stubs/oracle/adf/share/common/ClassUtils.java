// Stand-in for the host's oracle.adf.share.common.ClassUtils, so that this plug-in builds and runs here.
package oracle.adf.share.common;

public class ClassUtils
{
}
