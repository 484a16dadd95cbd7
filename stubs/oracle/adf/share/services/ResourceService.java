// Stand-in for the host's oracle.adf.share.services.ResourceService, so that this plug-in builds and runs here.
package oracle.adf.share.services;

public interface ResourceService
{
}
