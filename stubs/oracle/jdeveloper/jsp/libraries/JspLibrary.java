// Stand-in for the host's oracle.jdeveloper.jsp.libraries.JspLibrary, so that this plug-in builds and runs here.
package oracle.jdeveloper.jsp.libraries;

public class JspLibrary
{
}
