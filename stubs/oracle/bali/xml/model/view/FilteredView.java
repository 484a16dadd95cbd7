// Stand-in for the host's oracle.bali.xml.model.view.FilteredView, so that this plug-in builds and runs here.
package oracle.bali.xml.model.view;

import java.util.Collections;
import java.util.List;

import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Node;

public abstract class FilteredView extends XmlView
{
    protected abstract short acceptNode(Node node);

    /**
     * Walks the nodes that acceptNode lets into this view.
     */
    @Override
    public TreeTraversal getTreeTraversal()
    {
        return new TreeTraversal()
        {
            @Override
            protected short acceptNode(Node node)
            {
                return FilteredView.this.acceptNode(node);
            }
        };
    }

    protected List initContextActions()
    {
        return Collections.EMPTY_LIST;
    }

    protected XmlModelEvent transformModelEventHook(XmlModelEvent modelEvent)
    {
        return modelEvent;
    }
}
