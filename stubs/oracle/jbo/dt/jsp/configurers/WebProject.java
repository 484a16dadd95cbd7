// Stand-in for the host's oracle.jbo.dt.jsp.configurers.WebProject, so that this plug-in builds and runs here.
package oracle.jbo.dt.jsp.configurers;

public class WebProject
{
}
