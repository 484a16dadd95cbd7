// Stand-in for the host's oracle.ide.resourcebundle.NodeResourceBundle, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

import oracle.ide.model.Node;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;

public abstract class NodeResourceBundle implements ResourceBundleWrapper
{
    private Node resourceBundleNode;

    public void setResourceBundleNode(Node resourceBundleNode)
    {
        this.resourceBundleNode = resourceBundleNode;
    }
}
