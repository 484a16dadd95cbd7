// Stand-in for the host's oracle.adf.model.adapter.utils.NodeAttributeHelper, so that this plug-in builds and runs here.
package oracle.adf.model.adapter.utils;

public class NodeAttributeHelper
{
}
