/*
 * Filters the structure definition model down to operation elements for the method-accessor table
 * by classifying each node in acceptNode. The document node and BuiltinOperation,
 * ConstructorMethod and MethodAccessor elements return 1. JavaBean elements and parentless nodes
 * return 3. Null nodes, comments and every other node return 2.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.operations;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.Constants;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.ModelessStructureDefinitionView;
import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Node;

public class OperationsView extends ModelessStructureDefinitionView
{
    /*
     * Constructor
     */
    public OperationsView()
    {
        super(Constants.KEY_METHODACCESSOR);
    }

    @Override
    protected short acceptNode(Node node) {
        if (node == null || node.getNodeType() == Node.COMMENT_NODE)
            return 2;

        // This check must come before the parentless test: a Document has no parent, so moving it
        // below would make the document return 3 instead of 1.
        if (DomUtils.isDocument(node))
            return 1;
            
        if (node.getNodeName().equals("JavaBean") ||
			node.getParentNode() == null)
            return 3;
            
		if (node.getNodeName().equals("BuiltinOperation") ||
			node.getNodeName().equals("ConstructorMethod") ||
            node.getNodeName().equals("MethodAccessor"))
            return 1;
        
        return 2;            
    }
}
