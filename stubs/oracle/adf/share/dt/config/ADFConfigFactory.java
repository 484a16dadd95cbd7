// Stand-in for the host's oracle.adf.share.dt.config.ADFConfigFactory, so that this plug-in builds and runs here.
package oracle.adf.share.dt.config;

public class ADFConfigFactory
{
}
