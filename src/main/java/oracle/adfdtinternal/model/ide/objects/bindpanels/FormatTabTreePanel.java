/*
 * Shows the same attribute and format pages as a tree instead of a combo box, using a plain
 * AttributeBindPanel. initPanel adds both pages, expands every node, and attaches the selection
 * listener before selecting row 1. Selecting the format page enables number formats on the mask
 * panel unless the type of the attribute selected on the attribute page is java.lang.String. As a
 * VetoableChangeListener, it forwards a "closed" event whose new value is true to the attribute
 * panel, and a PropertyVetoException thrown there aborts the change.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.objects.BaseObject;
import oracle.javatools.icons.OracleIcons;

public class FormatTabTreePanel extends TabTreePanel implements VetoableChangeListener {

  AttributeBindPanel abPanel;
  FormatBindPanel fbPanel;
  
  public FormatTabTreePanel(BaseObject mDef) {
    super(BindPanelsArb.getString(BindPanelsArb.TAB_TREE_ROOT));
    initPanel(mDef);
  }

  public AttributeBindPanel getAttributeBindPanel() {
    return abPanel;
  }
  
  public FormatBindPanel getFormatBindPanel() {
    return fbPanel;
  }
  
  public Dimension getPreferredSize() {
    return new Dimension(500, 500);
  }


  private void initPanel(BaseObject mDef) {
    abPanel = new AttributeBindPanel(mDef);
    fbPanel = new FormatBindPanel();

    includePanel( abPanel, 
                  BindPanelsArb.getString(BindPanelsArb.TAB_TREE_ATTRIBUTE_NODE), getIcon());
    includePanel( fbPanel, 
                  BindPanelsArb.getString(BindPanelsArb.TAB_TREE_FORMAT_NODE), getIcon()); 
    getTree().expandAllNodes();
    registerListeners();
  
    // Because the listener is already registered, this initial selection passes through the same
    // number-format check as a user click.
    getTree().setSelectionRow(1);
    abPanel.setName("abPanel");
    fbPanel.setName("fbPanel");
  }

  private Icon getIcon() {
    return OracleIcons.getIcon("beanattribute.png");
  }
  private void registerListeners() {
    getTree().addTreeSelectionListener(new TreeSelectionListener() {
     public void valueChanged(TreeSelectionEvent e) {
      // The last path component is the node just selected. Only DefaultMutableTreeNode nodes
      // carrying a TabTreeUserObject with a non-null panel are handled; anything else is ignored.
      Object o = e.getPath().getLastPathComponent();
      if (o instanceof DefaultMutableTreeNode) {
        DefaultMutableTreeNode n = (DefaultMutableTreeNode) o;
        //get UserObject 
        Object p = n.getUserObject();
        if ((p !=null) && p instanceof TabTree.TabTreeUserObject) {
          TabTree.TabTreeUserObject uo = (TabTree.TabTreeUserObject)p;
          //get JPanel from UserObject
          if (uo.getJPanel() !=null) {
            JPanel panel = uo.getJPanel();
            if (panel instanceof FormatBindPanel ) {
              if (!(abPanel.getAttributeType(abPanel.getSelectedAttribute()).equals("java.lang.String"))) {
                getFormatBindPanel().getMaskFormatPanel().enableNumFormat(true);
              } 
              else {  //numeric formats are disabled for String attributes
                getFormatBindPanel().getMaskFormatPanel().enableNumFormat(false);
              }
            }
            panel.setName("panel");
          }

        }
      }
      }
   });
  }

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
    if ("closed".equals(evt.getPropertyName())) {
      // The new value is cast to Boolean, so a null value throws NullPointerException, and false
      // is ignored. Only the attribute panel is consulted about the close.
      if (((Boolean)evt.getNewValue()).booleanValue()) {
        abPanel.vetoableChange(evt);
      }
    }
  }


  
  
}
