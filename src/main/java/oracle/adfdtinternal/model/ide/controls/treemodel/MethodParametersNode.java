/*
 * Lazily fills a parameters folder under a reflected method node with one MethodParameterTreeNode
 * per parameter type of the underlying Method, inserted through the tree model in declaration
 * order.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.beans.MethodDescriptor;

import oracle.adfdt.model.objects.DataControl;

/**
 * Parameter folder node for Object or View Object methods
 *
 * @see MethodParameterTreeNode
 */
public class MethodParametersNode extends ParametersFolder {

    private MethodTreeNode _methodNode;
    /**
     * Set after the inserts, so a second call adds nothing.
     */
    private boolean _hasLoadedChildren = false;

    public MethodParametersNode(DataControlsTreeModel model, DataControl dataControl,
                              MethodTreeNode methodNode) {
        super(model, dataControl);

        _methodNode = methodNode;
    }

    public void loadChildNodes() {
        if (_hasLoadedChildren) {
            return;
        }

        MethodDescriptor method = _methodNode.getMethodDescriptor();
        Class[] params = method.getMethod().getParameterTypes();

        MethodParameterTreeNode paramNode = null;
        // A method with no parameters leaves the folder empty but still marks it loaded.
        if ((params != null) && (params.length > 0)) {
            for (int i = 0; i < params.length; i++) {
                paramNode = new MethodParameterTreeNode(getModel(), getDataControl(), this, params[i]);
                getModel().insertNodeInto(paramNode, this, i);

            }
        }
        _hasLoadedChildren = true;
    }
}
