// Stand-in for the host's oracle.jdeveloper.java.util.SourceUtils, so that this plug-in builds and runs here.
package oracle.jdeveloper.java.util;

public class SourceUtils
{
}
