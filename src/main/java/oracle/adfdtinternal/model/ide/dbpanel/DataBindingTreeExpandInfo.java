package oracle.adfdtinternal.model.ide.dbpanel;

import java.util.ArrayList;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.adfdtinternal.model.ide.controls.BasicTreeNode;

/**
 * The expansion and selection state of the data control tree for one workspace.
 * <p>
 * Each expanded node is kept as the path below the root, one "name&lt;index&gt;" token per level
 * joined by '|', where index is the node's position among its siblings; for example
 * "Dept&lt;2&gt;|Emp&lt;0&gt;". The selection is kept as "name&lt;index&gt;|&lt;row&gt;": the
 * root child on the selected path and the selected row, for example "Dept&lt;2&gt;|&lt;7&gt;".
 */
public class DataBindingTreeExpandInfo
{
  private final ArrayList<String> _expandedNodesInfo = new ArrayList<String>();
  private String _selectedNodePath = "";

  public DataBindingTreeExpandInfo()
  {
  }

  /**
   * Adds an already encoded path; null and empty paths are kept and skipped on restore.
   */
  public void addExpandedTreePathInfo(String nodePath)
  {
    _expandedNodesInfo.add(nodePath);
  }

  /**
   * Encodes the path below the root. The root's own path encodes to an empty string.
   */
  public void addExpandedTreePathInfo(TreePath path, TreeModel model)
  {
    _expandedNodesInfo.add(encode(path, model));
  }

  public ArrayList<String> getExpandedNodesInfo()
  {
    return _expandedNodesInfo;
  }

  public int getSize()
  {
    return _expandedNodesInfo.size();
  }

  public String getSelectedNodePath()
  {
    return _selectedNodePath;
  }

  /**
   * A null path is kept as the empty string, which means no selection.
   */
  public void setSelectedNodePath(String nodePath)
  {
    _selectedNodePath = nodePath != null ? nodePath : "";
  }

  /**
   * Encodes the selection as its root child and its row. Nothing selected, or the root itself,
   * gives the empty string.
   */
  public void setSelectedNodePath(TreePath selectionPath, JTree tree)
  {
    if (selectionPath == null || tree == null || selectionPath.getPathCount() < 2)
    {
      _selectedNodePath = "";
      return;
    }
    Object root = selectionPath.getPathComponent(0);
    Object child = selectionPath.getPathComponent(1);
    int index = tree.getModel().getIndexOfChild(root, child);
    int row = tree.getRowForPath(selectionPath);
    if (index < 0 || row < 0)
    {
      _selectedNodePath = "";
      return;
    }
    _selectedNodePath = token(child, index) + "|<" + row + ">";
  }

  private static String encode(TreePath path, TreeModel model)
  {
    StringBuilder sb = new StringBuilder();
    Object[] nodes = path.getPath();
    for (int i = 1; i < nodes.length; i++)
    {
      if (i > 1)
      {
        sb.append('|');
      }
      sb.append(token(nodes[i], model.getIndexOfChild(nodes[i - 1], nodes[i])));
    }
    return sb.toString();
  }

  private static String token(Object node, int index)
  {
    String name = node instanceof BasicTreeNode ? ((BasicTreeNode)node).getNodeText()
                                                : String.valueOf(node);
    return name + "<" + index + ">";
  }
}
