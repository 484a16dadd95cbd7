// Stand-in for the host's oracle.adf.share.services.ServicePlugin, so that this plug-in builds and runs here.
package oracle.adf.share.services;

public class ServicePlugin
{
}
