/*
 * Static helpers that read the current XML editor selection and reduce it to DOM elements, each
 * holding the model's read lock only while reading. The Context overload of getSelectedElement
 * builds on getSelectedElements and demands exactly one selected element. The AbstractModel
 * overload instead returns the first element found.
 */
package oracle.adfdtinternal.model.ide.xmled.actions;

import java.util.LinkedList;
import java.util.List;

import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.model.Project;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class BreakPointXmlUtils
{
    /**
     * Private so the class is used only through its static methods.
     */
    private BreakPointXmlUtils()
    {
        super();
    }


    public static Element getSelectedElement(Context context)
    {
        Project project = context.getProject();
        // Precondition: the context node must be a BindingContainerXmlNode, otherwise this cast
        // throws ClassCastException; the callers shown check this first.
        BindingContainerXmlNode xmlNode =
            (BindingContainerXmlNode)context.getNode();

        if (xmlNode != null)
        {
            XmlContext xmlContext = xmlNode.getXmlContext(project);
            AbstractModel xmlModel = xmlContext.getModel();
            List<Element> selectedElements = getSelectedElements(xmlModel);

            // Zero or several selected elements both give null; a selection of a text node and two
            // elements yields a two-element list and therefore null.
            if (selectedElements.size() == 1)
                return selectedElements.iterator().next();
        }
        return null;
    }

    public static List<Element> getSelectedElements(AbstractModel xmlModel)
    {
        xmlModel.acquireReadLock();
        try
        {
            Selection curSelection = xmlModel.getSelection();
            List selectedNodes = curSelection.getSelectedNodesList();

            List<Element> selection = new LinkedList<Element>();

            // Non-element nodes such as text are dropped, while the selection order of elements is
            // kept.
            for (Object selectedNodeAsObject : selectedNodes)
            {
                Node selectedNode = (Node)selectedNodeAsObject;

                if (selectedNode.getNodeType() == Node.ELEMENT_NODE)
                {
                    selection.add((Element)selectedNode);
                }
            }

            return selection;
        }
        finally
        {
            // Released in finally so the lock is freed even if reading the selection throws.
            xmlModel.releaseReadLock();
        }
    }


    public static Element getSelectedElement(AbstractModel xmlModel)
    {
        xmlModel.acquireReadLock();
        try
        {
            Selection curSelection = xmlModel.getSelection();
            List selectedNodes = curSelection.getSelectedNodesList();

            // Unlike the Context overload, this accepts multi-element selections: for a selection
            // of text, A and B it returns A.
            for (Object selectedNodeAsObject : selectedNodes)
            {
                Node selectedNode = (Node)selectedNodeAsObject;

                if (selectedNode.getNodeType() == Node.ELEMENT_NODE)
                {
                    return (Element)selectedNode;
                }
            }

            return null;
        }
        finally
        {
            xmlModel.releaseReadLock();
        }
    }

}
