package oracle.adfdtinternal.model.ide.controls;

import oracle.adfdtinternal.model.ide.controls.treemodel.DataControlsTreeModel;
import oracle.ide.Ide;

/**
  * Builds the data controls tree model and installs it in the tree.
  */
class ModelCreator  {
    DataControlsTree _tree;

    public ModelCreator(DataControlsTree tree) {
        _tree = tree;
    }

    public void run() {
        if (Ide.getActiveWorkspace() == null) {
            // if there is no workspace, there's no Data Control and display the empty tree
            _tree.useEmptyTreeModel();
            return;
        }

        // Default expansion is applied before rows are counted, because getRowCount counts only
        // visible rows.
        DataControlsTreeModel model = _tree.createDataControlsTreeModel();
        _tree.setModel(model);
        _tree.setDefaultExpansion();

        if (_tree.getRowCount() <= 0) {
            // if there are no objects the tree is empty
            _tree.useEmptyTreeModel();
            return;
        }
    }
}
