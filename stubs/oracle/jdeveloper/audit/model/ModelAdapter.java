// Stand-in for the host's oracle.jdeveloper.audit.model.ModelAdapter, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.model;

import oracle.ide.model.Node;

public class ModelAdapter
{
    private final Node _node;

    public ModelAdapter(Node node)
    {
        _node = node;
    }

    public Node getNode()
    {
        return _node;
    }
}
