/*
 * Base tree node for a data-control accessor, which serves as its own iterator source and can be
 * chained under a master accessor. The master link builds the dotted model path, and
 * iteratorRepresentsNode compares that path and the data control id against an iterator binding.
 * getActionNodes builds action nodes gated by isOperationSupported against the data control's
 * capability flags, and addActionNodes places them in the actions folder that the base class
 * creates on first use. The iterator name is derived from the instance name, so setInstanceName
 * must be called before the iterator name is requested.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adf.model.ADFmMessageBundle;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlAccessorNode;
import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;

public abstract class DefaultDataControlAccessorNode extends DefaultDataControlTreeNode implements DataControlAccessorNode, ContainerNode, PropertyChangeListener {
    /**
     * Accessor this node is nested under. Null marks a root accessor, whose model path is just its
     * instance name.
     */
    private DataControlAccessorNode _masterNode;
    /**
     * Only stored and returned through the getter and setter; nothing in this class reads it.
     */
    private Class _iteratorClass = null;

    public DefaultDataControlAccessorNode(DataControlsTreeModel model, DataControl dataControl) {
        super(model, dataControl);
        // Accessor nodes act as their own iterator source, so getIteratorSourceNode returns this
        // node unless a subclass resets it.
        setIteratorSourcenode(this);
    }

    public DefaultDataControlAccessorNode(DataControlsTreeModel model, DataControl dataControl, TreeNodesChooser chooser) {
        super(model, dataControl, chooser);
        setIteratorSourcenode(this);
    }


    /**
     * Set this for a detail node before getModelPath is used; if it stays null, the node's path is
     * its instance name alone.
     */
    public final void setMasterNode(DataControlAccessorNode masterNode) {
        this._masterNode = masterNode;
    }

    @Override
    public final DataControlAccessorNode getMasterNode() {
        return _masterNode;
    }




    /**
     * Override for other iterator meta types.
     */
    @Override
    public String getIteratorName() {
        // Example: instance name "Dept.Emp" gives "Dept.EmpIter", and replace then changes every
        // dot, giving "Dept_EmpIter".
        String sName = getInstanceName() + "Iter"; //NOI18N
        sName = sName.replace('.', '_');
        return sName;
    }

    @Override
    public final Class getIteratorClass() {
        return _iteratorClass;
    }

    @Override
    public final void setIteratorClass(Class iteratorClass) {
        _iteratorClass = iteratorClass;
    }

    @Override
    public String getIteratorModelReference() {
        return getInstanceName();
    }

    /**
     * Returns the concatenated model path from the root Data Binding node.
     */
    @Override
    public String getModelPath() {
        // Recurses up the master chain. A root contributes its instance name and each detail
        // appends its model object name, so root "DeptView" with detail object "EmpView" yields
        // "DeptView.EmpView".
        if (_masterNode == null) {
            return getInstanceName();
        }

        return ((_masterNode.getModelPath()) + "." + getModelObjectName());
    }

    /**
     * Determines whether the passed-in IteratorBinding represents this node, by data control name and model path.
     */
    @Override
    public boolean iteratorRepresentsNode(IteratorBinding iterator) {
        // A missing iterator, or one with no data control name, never matches.
        if (iterator == null || iterator.getDataControlName() == null) {
            return false;
        }


        // The iterator must belong to this node's data control, compared by id, before paths are
        // checked.
        if (!iterator.getDataControlName().equals(getDataControl().getId())) {
            return false;
        }

        String sIteratorPath = iterator.getModelPath();
        String sMyPath = getModelPath();
        // Paths must match exactly in the dotted form getModelPath builds, so a detail node
        // matches only an iterator bound through its full master chain.
        if (!sIteratorPath.equals(sMyPath)) {
            return false;
        }

        return true;

    }

    @Override
    public void initializeIteratorBinding(IteratorBinding iterator) {
    }

    protected void addActionNodes() {
        // Fetching the folder creates and inserts it when it does not exist yet, so the actions
        // always go into a single folder under this node.
        DefaultMutableTreeNode actionsFolder = getActionsFolder();

        // Create each action and add it to the actions folder
        ArrayList actionNodesList = getActionNodes();

        // Nodes are added in list order, which fixes their order in the folder.
        for (int i = 0; i < actionNodesList.size(); i++) {
            actionsFolder.add((DefaultMutableTreeNode)actionNodesList.get(i));
        }

    }

    public ArrayList getActionNodes() {
        ActionNode action = null;
        // Each block asks isOperationSupported, so a subclass override changes which actions
        // appear. The order of the blocks is the display order.
        ArrayList actionNodesList = new ArrayList(5);

        if (isOperationSupported(40)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 40, getInstanceName(), ADFmMessageBundle.getResString("Create"));
            action.setInstanceName(getInstanceName());
            actionNodesList.add(action);
        }

        if (isOperationSupported(1)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 3, getInstanceName(), ADFmMessageBundle.getResString("Find"));
            actionNodesList.add(action);
        }

        if (isOperationSupported(0)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 2, getInstanceName(), ADFmMessageBundle.getResString("Execute"));
            actionNodesList.add(action);
        }

        if (isOperationSupported(12)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 12, getInstanceName(), ADFmMessageBundle.getResString("First"));
            actionNodesList.add(action);
        }

        if (isOperationSupported(11)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 11, getInstanceName(), ADFmMessageBundle.getResString("Previous"));
            actionNodesList.add(action);
        }

        if (isOperationSupported(15)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 15, getInstanceName(), ADFmMessageBundle.getResString("PreviousSet"));
            actionNodesList.add(action);
        }

        if (isOperationSupported(14)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 14, getInstanceName(), ADFmMessageBundle.getResString("NextSet"));
            actionNodesList.add(action);
        }

        if (isOperationSupported(10)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 10, getInstanceName(), ADFmMessageBundle.getResString("Next"));
            actionNodesList.add(action);
        }

        if (isOperationSupported(13)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 13, getInstanceName(), ADFmMessageBundle.getResString("Last"));
            actionNodesList.add(action);
        }

        if (isOperationSupported(30)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 30, getInstanceName(), ADFmMessageBundle.getResString("Delete"));
            actionNodesList.add(action);
        }

        if (isOperationSupported(96)) {
            // These key-based actions use fixed method names as labels instead of resource
            // strings.
            action = new ActionNode(getModel(), this, getDataControl(), this, 96, getInstanceName(), "setCurrentRowWithKey");
            actionNodesList.add(action);
        }

        if (isOperationSupported(98)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 98, getInstanceName(), "setCurrentRowWithKeyValue");
            actionNodesList.add(action);
        }

        if (isOperationSupported(99)) {
            action = new ActionNode(getModel(), this, getDataControl(), this, 99, getInstanceName(), "removeRowWithKey");
            actionNodesList.add(action);
        }

        return actionNodesList;

    }

    @Override
    public boolean isOperationSupported(int nOperation) {
        // Only these codes depend on data control flags: 1 on find mode, 14 and 15 on range size,
        // 30, 40 and 99 on updates, 100 and 101 on transactions, and 102 on reset state. Code 0
        // and any unlisted code return true.
        switch (nOperation) {
        case 0:
            return (true);
        case 1:
            return (getDataControl().supportsFindMode());
        case 14:
        case 15:
            return (getDataControl().supportsRangeSize());
        case 30:
        case 40:
        case 99:
            return (getDataControl().supportsUpdates());
        case 100:
        case 101:
            return (getDataControl().supportsTransactions());
        case 102:
            return (getDataControl().supportsResetState());
        }

        // All other operations are supported.
        return (true);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {

    }

}
