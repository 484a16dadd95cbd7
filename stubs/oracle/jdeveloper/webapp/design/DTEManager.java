// Stand-in for the host's oracle.jdeveloper.webapp.design.DTEManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.webapp.design;

public class DTEManager
{
}
