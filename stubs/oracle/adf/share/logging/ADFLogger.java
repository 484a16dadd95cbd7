// Stand-in for the host's oracle.adf.share.logging.ADFLogger, so that this plug-in builds and runs here.
package oracle.adf.share.logging;

public class ADFLogger
{
}
