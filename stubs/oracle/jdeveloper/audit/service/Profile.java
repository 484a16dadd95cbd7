// Stand-in for the host's oracle.jdeveloper.audit.service.Profile, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.service;

public class Profile
{
    private final String _name;

    private final Class[] _analyzers;

    public Profile(String name, Class[] analyzers)
    {
        _name = name;
        _analyzers = analyzers;
    }

    public Class[] getAnalyzers()
    {
        return _analyzers;
    }
}
