/*
 * Leaf placeholder node whose label and tooltip come from resource strings;
 * setAllowsChildren(false) keeps it a leaf.
 */
package oracle.adfdtinternal.model.ide.controls;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.resource.AdfDtRes;

public class NoDataControlsTreeNode extends DefaultMutableTreeNode  {
    public NoDataControlsTreeNode() {
        super(AdfDtRes.getString(29));
        setAllowsChildren(false);
    }

    public String getTooltipText() {
        return AdfDtRes.getString(30);
    }
}
