package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.controls.BasicTreeNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.javatools.icons.OracleIcons;

/**
 * Default tree node class for the actions folder.
 */
public class ActionsFolderNode extends DefaultMutableTreeNode implements BasicTreeNode {

  public ActionsFolderNode() {
  }
  
  /**
   * Gets the node text.
   */
  public String getNodeText() {
    return defaultActionFolderName;
  }
  
  /**
   * Sets the node text for the Action folder.
   */
  public void setNodeText(String folderName) {
    defaultActionFolderName = folderName;
  }
  
  /**
   * Gets the node tooltip text.
   */
  public String getTooltipText() {
    return AdfDtRes.getString(4);
  }
  
  /**
   * Returns the node icon.
   */
  public Icon getNodeIcon() {
    return OracleIcons.getIcon("folder.png");
  }
  
  /**
   * Determines whether the node will expand.
   */
  public boolean shouldExpandNode() {
    // This folder never asks to be expanded, and setShouldExpand ignores its argument. Children
    // are added from outside, so loadChildNodes does nothing.
    return false;
  }

  public void setShouldExpand(boolean bSet) {
  }
  
  public void loadChildNodes() {
  }
  
  /**
   * Searches the whole subtree depth-first, with deeper descendants visited before their
   * ancestors. Returns the first DataControlTreeNode whose node text equals sText exactly; null
   * texts never match. Returns null when nothing matches.
   */
  public DefaultMutableTreeNode findActionNodeWithText(String sText) {
    Enumeration e = depthFirstEnumeration();
    while (e.hasMoreElements()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
      if (node instanceof DataControlTreeNode) {
        DataControlTreeNode tNode = (DataControlTreeNode) node;
        String sNodeText = tNode.getNodeText();
        if (sNodeText != null && sNodeText.equals(sText)) {
          return node;
        }
      }
    }
    return null;
  }
  
  public String toString() {
    return getNodeText();
  }
  
  /**
   * Holds the resource text until setNodeText replaces it; toString returns this value, so the
   * tree shows it.
   */
  private String defaultActionFolderName = AdfDtRes.getString(5);
}
