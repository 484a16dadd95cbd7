// Stand-in for the host's oracle.adfdt.model.log.LogUtil, so that this plug-in builds and runs here.
package oracle.adfdt.model.log;

public class LogUtil
{
}
