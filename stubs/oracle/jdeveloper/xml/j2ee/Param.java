// Stand-in for the host's oracle.jdeveloper.xml.j2ee.Param, so that this plug-in builds and runs here.
package oracle.jdeveloper.xml.j2ee;

public class Param
{
    private final String _paramName;

    private final String _paramValue;

    public Param(String paramName, String paramValue)
    {
        _paramName = paramName;
        _paramValue = paramValue;
    }

    public String getParamValue()
    {
        return _paramValue;
    }
}
