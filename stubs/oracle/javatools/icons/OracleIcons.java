// Stand-in for the host's oracle.javatools.icons.OracleIcons, so that this plug-in builds and runs here.
package oracle.javatools.icons;

public class OracleIcons
{
}
