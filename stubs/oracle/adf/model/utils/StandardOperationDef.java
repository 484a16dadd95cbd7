// Stand-in for the host's oracle.adf.model.utils.StandardOperationDef, so that this plug-in builds and runs here.
package oracle.adf.model.utils;

public class StandardOperationDef
{
}
