// Stand-in for the host's oracle.mds.dt.config.ConfigChangeListener, so that this plug-in builds and runs here.
package oracle.mds.dt.config;

public abstract class ConfigChangeListener
{
    public abstract void configurationChanged(ConfigChangeEvent event);
}
