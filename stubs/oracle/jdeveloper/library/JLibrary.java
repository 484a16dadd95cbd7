// Stand-in for the host's oracle.jdeveloper.library.JLibrary, so that this plug-in builds and runs here.
package oracle.jdeveloper.library;

import oracle.ide.net.URLPath;

public class JLibrary
{
    private final String _id;

    private URLPath _classPath;

    private Boolean _deployedByDefault;

    public JLibrary(String id)
    {
        _id = id;
    }

    public String getID()
    {
        return _id;
    }

    public void setClassPath(URLPath classPath)
    {
        _classPath = classPath;
    }

    public void setDeployedByDefault(Boolean deployedByDefault)
    {
        _deployedByDefault = deployedByDefault;
    }
}
