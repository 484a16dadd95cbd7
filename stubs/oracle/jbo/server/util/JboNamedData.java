// Stand-in for the host's oracle.jbo.server.util.JboNamedData, so that this plug-in builds and runs here.
package oracle.jbo.server.util;

public class JboNamedData
{
}
