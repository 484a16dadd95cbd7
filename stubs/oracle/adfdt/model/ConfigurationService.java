// Stand-in for the host's oracle.adfdt.model.ConfigurationService, so that this plug-in builds and runs here.
package oracle.adfdt.model;

public interface ConfigurationService
{
}
