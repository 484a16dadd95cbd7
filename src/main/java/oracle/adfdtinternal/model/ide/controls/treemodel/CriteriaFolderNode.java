/*
 * Represents the criteria folder with fixed resource text and tooltip and a folder icon. It never
 * asks to expand and loads no children itself, so its children must be added by other code.
 * findActionNodeWithText searches the folder's subtree for a node by its text.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.controls.BasicTreeNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.javatools.icons.OracleIcons;

/**
 * Default tree node class for the criteria folder.
 */
public class CriteriaFolderNode extends DefaultMutableTreeNode implements BasicTreeNode {

  public CriteriaFolderNode() {
  }
  
  /**
   * Gets the node text.
   */
  public String getNodeText() {
    return AdfDtRes.getString(8);
  }
  
  /**
   * Gets the node tooltip text.
   */
  public String getTooltipText() {
    return AdfDtRes.getString(7);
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
    return false;
  }

  /**
   * Expansion state is fixed at false, so the setting is ignored.
   */
  public void setShouldExpand(boolean bSet) {
  }
  
  public void loadChildNodes() {
  }
  
  public DefaultMutableTreeNode findActionNodeWithText(String sText) {
    // The enumeration is postorder, so descendants are checked before their parents and the folder
    // itself comes last. The first DataControlTreeNode whose text equals sText is returned, and
    // null if there is none; a null sText never matches.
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
}
