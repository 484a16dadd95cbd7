// Stand-in for the host's oracle.adfdt.library.JDevJarUtils, so that this plug-in builds and runs here.
package oracle.adfdt.library;

public class JDevJarUtils
{
}
