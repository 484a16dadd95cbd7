// Stand-in for the host's oracle.adf.model.adapter.MetaDef, so that this plug-in builds and runs here.
package oracle.adf.model.adapter;

public class MetaDef
{
}
