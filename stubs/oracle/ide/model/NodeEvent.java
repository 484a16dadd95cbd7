// Stand-in for the host's oracle.ide.model.NodeEvent, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.util.EventObject;

public class NodeEvent extends EventObject
{
    public NodeEvent(Node node)
    {
        super(node);
    }
}
