package oracle.adfdtinternal.model.ide.controls;

import javax.swing.Icon;
import javax.swing.tree.MutableTreeNode;

/**
 * This interface is intended for tree nodes which are not strongly bound
 * to business components model objects.
 * Example of nodes which will conform to this would be the Application Modules folder ,
 * Java Beans folder and the Data Controls root node itself
 **/
public interface BasicTreeNode extends MutableTreeNode
{
  /**
   * Should the tree expand to show the children of this node
   */
  boolean shouldExpandNode();

  public String  getNodeText();

  public String  getTooltipText();

  public Icon getNodeIcon();

  public Object  getUserObject();

  /**
   * Sets what shouldExpandNode() reports. DataControlsTree.setDefaultExpansion expands only nodes
   * for which it is true.
   */
  public void setShouldExpand(boolean val);
}
