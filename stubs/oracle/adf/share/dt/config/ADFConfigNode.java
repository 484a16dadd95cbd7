// Stand-in for the host's oracle.adf.share.dt.config.ADFConfigNode, so that this plug-in builds and runs here.
package oracle.adf.share.dt.config;

public class ADFConfigNode
{
}
