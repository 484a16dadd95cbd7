/*
 * Filters the model so that the parameters table shows only the ParameterInfo children of the
 * operation currently selected in the base model. Container elements return 3 and non-matching
 * nodes return 2.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;

public class ParametersView extends FilteredView   
{
    protected short acceptNode(Node modelNode) 
    {
        if (modelNode == null || modelNode.getNodeType() == Node.COMMENT_NODE)
          return 2;
    
        if (DomUtils.isDocument(modelNode))
          return 1;
      
        if (modelNode.getNodeName().equals("JavaBean") ||
            modelNode.getParentNode() == null)
          return 3;
        // MethodAccessor and ConstructorMethod return 3, the same as JavaBean, so they are
        // classified apart from the ParameterInfo rows shown under them.
        if (modelNode.getNodeName().equals("MethodAccessor"))
            return 3;
        if (modelNode.getNodeName().equals("ConstructorMethod"))
            return 3;
        // The latest selection is read on each call, so the accepted set of parameters changes
        // whenever the selection changes. For example, a ParameterInfo under a MethodAccessor that
        // is not selected returns 2.
        getBaseModel().acquireReadLock();
        Node selectedNode = getBaseModel().getSelection().getLatestSelectedNode();
        getBaseModel().releaseReadLock();
        // Only parameters of the currently selected operation are accepted
        if (selectedNode != null &&
            modelNode.getNodeName().equals("ParameterInfo") &&
            modelNode.getParentNode().equals(selectedNode))
            return 1;      
        return 2;
    }
}
