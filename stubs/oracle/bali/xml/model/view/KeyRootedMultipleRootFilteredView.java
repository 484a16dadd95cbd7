// Stand-in for the host's oracle.bali.xml.model.view.KeyRootedMultipleRootFilteredView, so that this plug-in builds and runs here.
package oracle.bali.xml.model.view;

import java.util.Set;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModelEvent;

import org.w3c.dom.Node;

public class KeyRootedMultipleRootFilteredView extends FilteredView
{
    public KeyRootedMultipleRootFilteredView(XmlKey rootKey, XmlKey childKey, XmlKey[] excludedKeys)
    {
    }

    @Override
    protected short acceptNode(Node node)
    {
        return acceptNodeInSubtree(node);
    }

    protected short acceptNodeInSubtree(Node node)
    {
        return 0;
    }

    public boolean isNodeInView(Node node)
    {
        return false;
    }

    protected Set updateRootNodes(XmlModelEvent event, Set oldRoots)
    {
        return null;
    }
}
