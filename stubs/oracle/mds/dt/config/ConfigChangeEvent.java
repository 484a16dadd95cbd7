// Stand-in for the host's oracle.mds.dt.config.ConfigChangeEvent, so that this plug-in builds and runs here.
package oracle.mds.dt.config;

public class ConfigChangeEvent
{
}
