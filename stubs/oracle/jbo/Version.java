// Stand-in for the host's oracle.jbo.Version, so that this plug-in builds and runs here.
package oracle.jbo;

public class Version
{
    /**
     * The runtime version this stand-in reports: newer than every version the plug-in migrates from.
     */
    public static String getAsString()
    {
        return "11.1.1";
    }
}
