// Stand-in for the host's oracle.jdevimpl.webapp.jsp.JspFragmentSourceNode, so that this plug-in builds and runs here.
package oracle.jdevimpl.webapp.jsp;

public class JspFragmentSourceNode
{
}
