package oracle.adfdtinternal.model.ide.controls;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;

public class DataControlsTreeCellRenderer extends DefaultTreeCellRenderer
{
  /**
   * Return true, this panel needs the focus and needs to have
   * the focus traverse through it to it's child components.
   *
   * @return true to indicate focus can be traversed to this panel.
   */
  public boolean isFocusTraversable()
  {
    return true;
  }

  public Component getTreeCellRendererComponent( JTree tree, Object value,
                                  boolean sel,
                                  boolean expanded,
                                  boolean leaf, int row,
                                         boolean hasFocus)
  {
    // The super call sets the selection colours and defaults. The branches below override text,
    // icon, tooltip and enablement.
    Component component = super.getTreeCellRendererComponent( tree, value, sel,
                                                          expanded, leaf, row,
                                                          hasFocus);

    if (value instanceof NoDataControlsTreeNode)
    {
      // The placeholder node is drawn disabled and without an icon.
      NoDataControlsTreeNode node = (NoDataControlsTreeNode)value;
      setText(node.toString());
      setIcon(null);
      setToolTipText(node.getTooltipText());
      setEnabled(false);
    }
    else if ( value instanceof DataControlTreeNode)
    {
      DataControlTreeNode dcNode = (DataControlTreeNode)value;
      setText( dcNode.getNodeText() );
      setToolTipText( dcNode.getTooltipText() );
      setIcon( dcNode.getNodeIcon());
      if (!dcNode.isReadyForBinding())
      {
        // A node not ready for binding shows this resource string instead of its own tooltip.
        setToolTipText(AdfDtRes.getString(65));
      }
      
      if (dcNode instanceof DefaultDataControlTreeNode)
      {
        DefaultDataControlTreeNode ddcNode = (DefaultDataControlTreeNode)dcNode;
        //the chooser decides whether the node is enabled
        boolean accept  = ddcNode.getTreeNodesChooser().acceptNode(dcNode);        
        // Rendering has a side effect on the shared selecter: a node type's selectability follows
        // the last rendered node of that type.
        setEnabled(accept);
        
        //selection of this node type follows its enablement
          dcNode.getModel().getTreeNodesSelector().setSelectionAllowed(dcNode.getNodeType(),accept);    
      }
    }
    else if ( value instanceof BasicTreeNode)
    {
      BasicTreeNode dcNode = (BasicTreeNode)value;
      setText( dcNode.getNodeText() );
      setToolTipText( dcNode.getTooltipText() );
      setIcon( dcNode.getNodeIcon());
    }
    return component;
  }
}
