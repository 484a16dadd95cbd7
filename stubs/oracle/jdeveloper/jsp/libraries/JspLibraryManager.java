// Stand-in for the host's oracle.jdeveloper.jsp.libraries.JspLibraryManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.jsp.libraries;

public class JspLibraryManager
{
    private static final JspLibraryManager _instance = new JspLibraryManager();

    public static JspLibraryManager getInstance()
    {
        return _instance;
    }

    public JspLibrary getFirstLibraryFromPrefix(String prefix)
    {
        return null;
    }
}
