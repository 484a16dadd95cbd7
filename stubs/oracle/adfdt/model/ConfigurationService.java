// Stand-in for the host's oracle.adfdt.model.ConfigurationService, so that this plug-in builds and runs here.
package oracle.adfdt.model;

import oracle.adfdt.model.objects.Configuration;

public interface ConfigurationService
{
    Configuration findConfiguration(String name);

}
