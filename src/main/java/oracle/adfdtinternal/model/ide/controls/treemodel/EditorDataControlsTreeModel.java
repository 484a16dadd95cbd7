package oracle.adfdtinternal.model.ide.controls.treemodel;

import oracle.adfdtinternal.model.ide.controls.TreeNodesChooser;

/**
 * This class populates the tree model with all the data controls.
 *
 */


public class EditorDataControlsTreeModel extends DataControlsTreeModel {
    /**
     * By default attributes are shown. Every constructor fills the model with all data controls,
     * so the tree is complete once construction returns.
     */
    public EditorDataControlsTreeModel() {
        this(new TreeNodesChooser(true));
    }

    public EditorDataControlsTreeModel(boolean showAttributes) {
        this(new TreeNodesChooser(showAttributes));
    }

    public EditorDataControlsTreeModel(TreeNodesChooser chooser) {
        super(chooser);
        // initialize the model
        populateWithDataControls();

    }
}
