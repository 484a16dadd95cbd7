// Stand-in for the host's oracle.javatools.util.Pair, so that this plug-in builds and runs here.
package oracle.javatools.util;

public class Pair<T, U>
{
}
