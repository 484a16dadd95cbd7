// Stand-in for the host's oracle.adf.model.adapter.DTContext, so that this plug-in builds and runs here.
package oracle.adf.model.adapter;

public class DTContext
{
}
