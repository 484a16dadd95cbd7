// Stand-in for the host's oracle.adf.share.services.ServicesFactory, so that this plug-in builds and runs here.
package oracle.adf.share.services;

public class ServicesFactory
{
    public static String getServiceFileName(String serviceName)
    {
        return "META-INF/services/" + serviceName;
    }
}
