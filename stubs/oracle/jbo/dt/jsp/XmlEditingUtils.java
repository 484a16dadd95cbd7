// Stand-in for the host's oracle.jbo.dt.jsp.XmlEditingUtils, so that this plug-in builds and runs here.
package oracle.jbo.dt.jsp;

public class XmlEditingUtils
{
}
