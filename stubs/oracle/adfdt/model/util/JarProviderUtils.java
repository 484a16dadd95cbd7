// Stand-in for the host's oracle.adfdt.model.util.JarProviderUtils, so that this plug-in builds and runs here.
package oracle.adfdt.model.util;

public class JarProviderUtils
{
}
