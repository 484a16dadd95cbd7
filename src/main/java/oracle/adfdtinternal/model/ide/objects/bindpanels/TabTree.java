/*
 * A tree whose root carries a caption and whose child nodes each wrap a JPanel with display text
 * and an icon. includePanel appends a node under the root and records it in panelStore keyed by
 * the panel, so removePanel can find the node to detach. TabTreeNodeCellRenderer draws those nodes
 * with their own text and icon, while the root keeps the default look.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TabTree
  extends JTree
{
  TabTreeState tbs;
  HashMap panelStore = new HashMap(10);
  DefaultMutableTreeNode root;

  public TabTree(String root)
  {
    this(root, new TabTreeState());
  }

  public TabTree(String rootString, TabTreeState tbs)
  {
    super(new DefaultMutableTreeNode(rootString));
    this.tbs = tbs;
    // The root is taken from the model that the super constructor built, so every included node
    // goes directly under that single node.
    root = (DefaultMutableTreeNode)getModel().getRoot();
    setCellRenderer(new TabTreeNodeCellRenderer());

  }

  public TabTreeState getState()
  {
    return tbs;
  }

  public DefaultMutableTreeNode getRootNode()
  { return root; }

  public void includePanel(JPanel p,
                           String nodetext,
                           String iconname)
  {
    includePanel(p, nodetext, loadImage(iconname));
  }

  public void includePanel(JPanel p,
                           String nodetext,
                           Icon icon)
  {
    DefaultMutableTreeNode treenode =
      new DefaultMutableTreeNode(new TabTreeUserObject(nodetext, icon, p));
    getRootNode().add(treenode);
    panelStore.put(p, treenode);
  }

  public void removePanel(JPanel p)
  {
    // The panel must have been included first: for an unknown panel the lookup gives null, and
    // removing a null child from the root throws IllegalArgumentException.
    DefaultMutableTreeNode treenode =
      (DefaultMutableTreeNode)panelStore.get(p);
    getRootNode().remove(treenode);
    panelStore.remove(p);
  }

  public void expandAllNodes()
  {
    // getRowCount is read on each pass, so rows revealed by expanding a node are also visited and
    // expanded in the same loop.
    for (int i=0; i < super.getRowCount(); i++) {
      super.expandRow(i);

    }
  }

  private Icon loadImage(String name)
  {
    try
    {
      Icon icon = new ImageIcon(TabTree.class.getResource(name));
      return icon;
    }
    catch (Exception exc)
    {
      exc.printStackTrace();
      return null;
    }
  }

  class TabTreeUserObject
  {
    Icon icon;
    String text;
    JPanel panel;

    TabTreeUserObject(String text,
                      Icon i,
                      JPanel panel)
    {
      this.text= text;
      icon = i;
      this.panel = panel;
      // Every included panel has its component name set to "panel", overwriting any earlier name.
      panel.setName("panel");
    }

    String getText()
    { return text; }

    Icon getIcon()
    { return icon; }

    JPanel getJPanel()
    { return panel; }
  }

  class TabTreeNodeCellRenderer
    extends DefaultTreeCellRenderer
  {
    public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value,
                                                  boolean selected,
                                                  boolean expanded,
                                                  boolean leaf,
                                                  int row,
                                                  boolean hasFocus)
    {
      // The super call sets the default text, icons and colors first. Nodes holding user objects
      // then override the text, and the icon only when one was loaded, so a null icon keeps the
      // default leaf icon.
      super.getTreeCellRendererComponent(tree, value, selected,
                                         expanded, leaf, row,
                                         hasFocus);
      DefaultMutableTreeNode tn = (DefaultMutableTreeNode)value;
      Object userObject = tn.getUserObject();
      if (userObject instanceof TabTreeUserObject)
      {
        TabTreeUserObject ttuo = (TabTreeUserObject)userObject;
        setText(ttuo.getText());
        if (ttuo.getIcon() != null)
        { setIcon(ttuo.getIcon()); }
      }
      return this;
    }
  }
}
