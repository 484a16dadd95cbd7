// Stand-in for the host's oracle.adf.model.utils.JSR227Util, so that this plug-in builds and runs here.
package oracle.adf.model.utils;

public class JSR227Util
{
}
