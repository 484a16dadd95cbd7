/*
 * Base Swing tree node for the data controls tree. It holds the owning tree model, the data
 * control (also stored as the default user object), a node chooser, an instance name and display
 * state. Subclasses supply the node text, node type, model object name and attribute bindings. By
 * default a node is ready for binding, visible and editable at runtime, and supports every
 * operation except the transaction and reset-state codes the data control lacks. Action and
 * transaction nodes go into an actions folder that is created on first request. Action bindings
 * are initialised from the instance name and the data control id, so the instance name must be set
 * before binding.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.beans.MethodDescriptor;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adf.model.ADFmMessageBundle;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlMethodAction;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingNodeMenuProvider;
import oracle.binding.meta.NamedDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;

/**
 * This is the default implementation for all tree nodes. Specific tree nodes must implement dervied classes or at the very least supply
 * getter to indicate they have a specific attribute metadata or determine if they are writeable.
 *
 */
public abstract class DefaultDataControlTreeNode extends DefaultMutableTreeNode implements DataControlTreeNode {
    private DataControl _dataControl;
    private String _instanceName;
    /**
     * Created on demand by getActionsFolder and forgotten by clearActionsFolder.
     */
    private ActionsFolderNode _actionsFolder;
    private boolean _shouldExpandNode = false;
    private TreeNodesChooser _treeNodesChooser;
    private Icon _nodeIcon;
    /**
     * Null until set; accessor subclasses point it at themselves.
     */
    private DataControlAccessorNode _iteratorSource;
    private DataControlsTreeModel _model;

    public DefaultDataControlTreeNode(DataControlsTreeModel model, DataControl dataControl) {
        // A fresh default chooser is used when none is given.
        this(model, dataControl, new TreeNodesChooser());
    }

    public DefaultDataControlTreeNode(DataControlsTreeModel model, DataControl dataControl, TreeNodesChooser chooser) {
        this._model = model;
        this._dataControl = dataControl;
        this._treeNodesChooser = chooser;

        // The user object defaults to the data control this node corresponds to
        setUserObject(dataControl);
    }

    @Override
    public final DataControlsTreeModel getModel() {
        return _model;
    }

    public final void setNodeIcon(Icon icon) {
        this._nodeIcon = icon;
    }

    @Override
    public final Icon getNodeIcon() {
        return _nodeIcon;
    }

    /**
     * Subclasses may override this to report whether they are ready for binding in their current state.
     */
    @Override
    public boolean isReadyForBinding() {
        return true;
    }

    /**
     * Is this node a child node belonging to a method return
     */
    @Override
    public boolean isMethodReturnChildNode() {
        // The walk starts at this node, so a MethodReturnNode reports true for itself as well as
        // for any of its descendants.
        TreeNode parent = this;
        while (parent != null) {
            if (parent instanceof MethodReturnNode) {
                return true;
            }
            parent = parent.getParent();
        }

        return false;
    }

    @Override
    public MethodReturnNode getMethodReturnNode() {
        // Returns the nearest MethodReturnNode on the path from this node up to the root, or null
        // when there is none.
        TreeNode parent = this;
        while (parent != null) {
            if (parent instanceof MethodReturnNode) {
                return (MethodReturnNode)parent;
            }
            parent = parent.getParent();
        }

        return null;
    }

    @Override
    public boolean requiresIterator() {
        return true;
    }

    @Override
    public DataControlAccessorNode getIteratorSourceNode() {
        return _iteratorSource;
    }

    public void setIteratorSourcenode(DataControlAccessorNode iteratorSource) {
        _iteratorSource = iteratorSource;
    }

    @Override
    public final DataControl getDataControl() {
        return _dataControl;
    }

    public TreeNodesChooser getTreeNodesChooser() {
        return _treeNodesChooser;
    }

    @Override
    public final String getInstanceName() {
        return _instanceName;
    }

    @Override
    public final void setInstanceName(String sName) {
        _instanceName = sName;
    }

    protected final void clearActionsFolder() {
        // Only drops the reference. The existing folder node stays in the tree, and the next
        // getActionsFolder call creates and inserts a new folder.
        _actionsFolder = null;
    }

    /**
     * Builds the folder on first call and inserts it through the tree model's insertNodeInto
     * rather than by a plain add.
     */
    public final DefaultMutableTreeNode getActionsFolder() {
        if (_actionsFolder == null) {
            _actionsFolder = new ActionsFolderNode();
            // The child count is read at creation time, so the folder is placed after whatever
            // children exist at that moment.
            getModel().insertNodeInto(_actionsFolder, this, getChildCount());
            if (_dataControl != null) {
                String actionFolderNameFromDataControl = _dataControl.getActionFolderName();
                // The folder keeps its default text when the data control supplies a null or empty
                // name.
                if (actionFolderNameFromDataControl != null && actionFolderNameFromDataControl.length() > 0) {
                    _actionsFolder.setNodeText(actionFolderNameFromDataControl);
                }
            }
        }

        return (_actionsFolder);
    }

    @Override
    public final void setShouldExpand(boolean bSet) {
        _shouldExpandNode = bSet;
    }

    @Override
    public final boolean shouldExpandNode() {
        return _shouldExpandNode;
    }



    @Override
    public abstract String getNodeText();

    @Override
    public abstract String getModelObjectName();

    @Override
    public abstract String getTooltipText();

    @Override
    public boolean isRuntimeEditable() {
        return true;
    }

    /**
     * Subclasses will override this as applicable. Returns true by default.
     */
    @Override
    public boolean isRuntimeVisible() {
        return true;
    }

    @Override
    public boolean isDefinitionEditable() {
        // With no definition, which is the default here, the node is never definition-editable.
        if (getDefinition() == null) {
            return false;
        }

        return JSR227Util.isDefinitionEditable(getDefinition());
    }

    @Override
    public abstract ArrayList getAttributeBindings();

    @Override
    public boolean isViewObjectMethod() {
        return false;
    }

    @Override
    public boolean isScalarMethodReturnNode() {
        return false;
    }

    @Override
    public String getDefaultBindingName() {
        // The binding name comes from the definition, so the base class returns null unless a
        // subclass supplies a definition.
        if (getDefinition() != null) {
            return getDefinition().getName();
        } else {
            return null;
        }
    }



    public String getIteratorSubType() {
        // JotMethodAccessorReturnNode overrides this with an accessor iterator type.
        return "DCIterator"; //$NON-NLS-1$
    }

    @Override
    public String getActualBindingType(String sBindingType) {
        return sBindingType;
    }

    protected void setActionInstanceName(CtrlAction action) {
        // The plain instance name is always set first; only method-backed nodes rewrite it below.
        String sName = getInstanceName();
        action.setInstanceName(sName);

        // Applies only when the user object is a parsed Java method or a bean method descriptor.
        if ((getUserObject() instanceof JavaMethod) || (getUserObject() instanceof MethodDescriptor)) {


            // Strip off the last dotted suffix of a "dataProvider" name
            if ((sName.startsWith("dataProvider")) && (sName.indexOf('.') != -1)) {
                // Example: "dataProvider.items" becomes "dataProvider", while "dataProvider.a.b"
                // loses only its last segment and becomes "dataProvider.a".
                sName = sName.substring(0, sName.lastIndexOf('.'));
            }

            if (sName.equals("dataProvider")) {
                // A bare "dataProvider" is qualified by the data control id, so with id "HR" the
                // action's instance name becomes "HR.dataProvider".
                sName = (getDataControl().getId() + "." + sName);
            }

            action.setInstanceName(sName);
        }
    }

    @Override
    public void initializeActionBinding(CtrlAction action) {
        // setActionInstanceName is overridable, so a subclass can change the instance name while
        // the data control name is still set here.
        setActionInstanceName(action);
        action.setDataControlName(getDataControl().getId());
    }

    public void initializeMethodActionBinding(CtrlMethodAction action) {
        action.setDataControlName(getDataControl().getId());
        // With data control id "HR" the return name becomes "HR.methodResults.result".
        action.setIsViewObjectMethod(isViewObjectMethod());

        // Default to the root definition return name.
        action.setReturnName(getDataControl().getId() + ".methodResults" + ".result"); //NOI18N
    }

    @Override
    public boolean actionRepresentsNode(CtrlAction action) {
        // Matching uses the instance name alone, so a node whose instance name is null never
        // matches.
        return (action.getActionBindingInstanceName().equals(getInstanceName()));
    }

    public void loadChildNodes() {

    }

    @Override
    public String toString() {
        // Swing's default tree rendering labels nodes through toString, so this text is what the
        // tree shows.
        return getNodeText();
    }

    @Override
    public abstract int getNodeType();

    /**
     * Adds the transaction nodes to the actions folder, if the data control supports transactions.
     */
    protected void addTransactionNodes(String sInstanceName) {

        // Returning early keeps the actions folder from being created when there are no
        // transaction actions to add.
        if (!getDataControl().supportsTransactions()) {
            return;
        }

        DefaultMutableTreeNode actionsFolder = getActionsFolder();

        // Create each action and add it to the actions folder
        ArrayList transactionNodeList = getTransactionNodes(sInstanceName);

        for (int i = 0; i < transactionNodeList.size(); i++) {
            actionsFolder.add((DefaultMutableTreeNode)transactionNodeList.get(i));
        }
    }

    /**
     * The instance name comes from the caller rather than this node. isOperationSupported is asked
     * again, so a subclass override can drop either action.
     */
    public ArrayList getTransactionNodes(String sInstanceName) {
        ActionNode action = null;
        ArrayList transactionNodeList = new ArrayList();


        if (isOperationSupported(100)) {
            action = new ActionNode(getModel(), this, getDataControl(), null, 100, sInstanceName, ADFmMessageBundle.getResString("Commit"));
            transactionNodeList.add(action);
        }

        if (isOperationSupported(101)) {
            action = new ActionNode(getModel(), this, getDataControl(), null, 101, sInstanceName, ADFmMessageBundle.getResString("Rollback"));
            transactionNodeList.add(action);
        }


        return transactionNodeList;
    }

    @Override
    public boolean isOperationSupported(int nOperation) {
        // Only codes 100 and 101 (transactions) and 102 (reset state) can be refused; every other
        // code, including unknown ones, is supported.
        switch (nOperation) {
        case 100:
        case 101:
            if (!getDataControl().supportsTransactions()) {
                return (false);
            }
            break;
        case 102:
            if (!getDataControl().supportsResetState()) {
                return (false);
            }
            break;
        }

        return (true);

    }

    @Override
    public NamedDefinition getDefinition() {
        return null;
    }



    public DataBindingNodeMenuProvider getDataControlNodeMenuProvider() {
        return ((DataBindingNodeMenuProvider)getDataControl().getDataControlNodeMenuProvider());
    }
}
