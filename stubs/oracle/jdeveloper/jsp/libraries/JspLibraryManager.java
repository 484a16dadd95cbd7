// Stand-in for the host's oracle.jdeveloper.jsp.libraries.JspLibraryManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.jsp.libraries;

public class JspLibraryManager
{
}
