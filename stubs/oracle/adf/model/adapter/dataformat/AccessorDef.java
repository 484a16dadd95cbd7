// Stand-in for the host's oracle.adf.model.adapter.dataformat.AccessorDef, so that this plug-in builds and runs here.
package oracle.adf.model.adapter.dataformat;

public class AccessorDef
{
}
