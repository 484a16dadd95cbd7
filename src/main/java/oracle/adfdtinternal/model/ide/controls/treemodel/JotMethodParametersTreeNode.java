/*
 * Lazily fills a parameters folder under a Java-method node with one leaf per declared parameter.
 * loadChildNodes takes the method from the owning JotMethodTreeNode, wraps each parameter variable
 * in a JotMethodParameterTreeNode and inserts it through the tree model.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.Iterator;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.meta.bc4j.JotMethodOperationDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaVariable;

/**
 * Parameter folder node for Java Object Type methods
 *
 * @see JotMethodParameterTreeNode
 */
public class JotMethodParametersTreeNode extends ParametersFolder {

    /**
     * Set only after every parameter is inserted, so a repeated call does not add the parameters
     * twice.
     */
    private boolean _hasLoadedChildren = false;
    private JotMethodTreeNode _methodNode;

    public JotMethodParametersTreeNode(DataControlsTreeModel model, DataControl dataControl,
                              JotMethodTreeNode methodNode) {
        super(model, dataControl);

        setAllowsChildren(true);
        _methodNode = methodNode;
    }

    public void loadChildNodes() {
        if (_hasLoadedChildren) {
            return;
        }

        JavaMethod method = _methodNode.getMethod();

        JotMethodOperationDefinition opDef = 
            new JotMethodOperationDefinition(null, method);

        Iterator iter = method.getParameters().iterator();

        JotMethodParameterTreeNode paramNode = null;
        int idx = 0;
        // idx starts at 0, so a method (String a, int b) gets children at positions 0 and 1 in
        // declaration order.
        while (iter.hasNext()) {
            paramNode = new JotMethodParameterTreeNode(getModel(), getDataControl(), this, (JavaVariable)iter.next());
            getModel().insertNodeInto(paramNode, this, idx++);
        }
        _hasLoadedChildren = true;
    }
}
