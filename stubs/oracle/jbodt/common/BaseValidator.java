// Stand-in for the host's oracle.jbodt.common.BaseValidator, so that this plug-in builds and runs here.
package oracle.jbodt.common;

public class BaseValidator
{
    public String getName()
    {
        return null;
    }
}
