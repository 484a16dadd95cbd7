// Stand-in for the host's oracle.jbo.dt.system.SysIde, so that this plug-in builds and runs here.
package oracle.jbo.dt.system;

public class SysIde
{
}
