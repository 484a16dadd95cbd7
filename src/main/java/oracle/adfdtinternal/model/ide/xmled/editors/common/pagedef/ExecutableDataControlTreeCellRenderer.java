package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.Component;

import javax.swing.JTree;

import oracle.adfdtinternal.model.ide.controls.DataControlsTreeCellRenderer;
import oracle.adfdtinternal.model.ide.controls.NoDataControlsTreeNode;

/**
 * Renderer of the page model's data control tree. The tree is disabled because it only shows the
 * data control of the selected executable, so its nodes are drawn enabled to stay readable; the
 * no-data-controls placeholder stays greyed.
 */
public class ExecutableDataControlTreeCellRenderer extends DataControlsTreeCellRenderer
{
  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                                                boolean expanded, boolean leaf, int row,
                                                boolean hasFocus)
  {
    Component component =
      super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    if (!(value instanceof NoDataControlsTreeNode))
    {
      setEnabled(true);
    }
    return component;
  }
}
