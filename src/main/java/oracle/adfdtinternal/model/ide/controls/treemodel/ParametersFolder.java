/*
 * Shared base for the parameters folders under method nodes: a folder-icon node that allows
 * children, shows resource text, reports PARAMETERS_FOLDER and has no binding or model object of
 * its own. The subclasses shown supply loadChildNodes. findActionNodeWithText searches the
 * folder's subtree for a node whose displayed text matches.
 */
package oracle.adfdtinternal.model.ide.controls.treemodel;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.controls.BasicTreeNode;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.javatools.icons.OracleIcons;

/**
 * Top level parameter node for view object and bean methods
 */
public abstract class ParametersFolder
  extends DefaultDataControlTreeNode
  implements BasicTreeNode, ContainerNode {

  public ParametersFolder(DataControlsTreeModel model,
                          DataControl dataControl) {
    super(model, dataControl);
    setNodeIcon(OracleIcons.getIcon("folder.png"));
    setAllowsChildren(true);
  }

  public String getNodeText() {
    // Label and tooltip are looked up in AdfDtRes by index.
    return AdfDtRes.getString(102);
  }

  public String getTooltipText() {
    return AdfDtRes.getString(101);
  }

  public DefaultMutableTreeNode findActionNodeWithText(String sText) {
    // The depth-first enumeration visits children before their parents and the folder itself last.
    // The first DataControlTreeNode whose text equals sText is returned, other nodes are skipped,
    // and null means no match.
    Enumeration e = depthFirstEnumeration();
    while (e.hasMoreElements()) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.nextElement();

      if (node instanceof DataControlTreeNode) {
        DataControlTreeNode tNode = (DataControlTreeNode)node;
        String sNodeText = tNode.getNodeText();
        if (sNodeText != null && sNodeText.equals(sText)) {
          return node;
        }
      }
    }
    return null;
  }

  public String toString() {
    // Returns the label so anything that renders toString shows the same text.
    return getNodeText();
  }

  public ArrayList getAttributeBindings() {
    // Returns null, not an empty list.
    return null;
  }

  public String getModelObjectName() {
    return null;
  }

  public String getModelObjectType() {
    return null;
  }

  public int getNodeType() {
    return PARAMETERS_FOLDER;
  }
}
