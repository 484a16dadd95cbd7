// Stand-in for the host's oracle.jdevimpl.webapp.jsp.el.JspLocation, so that this plug-in builds and runs here.
package oracle.jdevimpl.webapp.jsp.el;

public class JspLocation
{
}
