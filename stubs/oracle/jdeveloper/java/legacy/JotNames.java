// Stand-in for the host's oracle.jdeveloper.java.legacy.JotNames, so that this plug-in builds and runs here.
package oracle.jdeveloper.java.legacy;

public class JotNames
{
}
