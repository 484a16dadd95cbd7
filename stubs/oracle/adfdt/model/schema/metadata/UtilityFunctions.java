// Stand-in for the host's oracle.adfdt.model.schema.metadata.UtilityFunctions, so that this plug-in builds and runs here.
package oracle.adfdt.model.schema.metadata;

import org.w3c.dom.Node;

public class UtilityFunctions
{
    public static String getAttribute(Node node, String value) {
        return null;
    }
}
