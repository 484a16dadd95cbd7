// Stand-in for the host's oracle.jbo.Version, so that this plug-in builds and runs here.
package oracle.jbo;

public class Version
{
    public static String getAsString()
    {
        return null;
    }
}
