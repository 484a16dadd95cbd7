/*
 * A combo box whose popup is a single-selection JTree in a scroll pane, and whose one item is the
 * selected tree path. setModel puts the model on the tree and wraps it, with the tree's selection
 * model, in a TreeComboBoxModel. That model's contentsChanged event rebuilds the combo item from
 * the current selection path. The plain constructor and setModel(TreeModel) work with leaves only:
 * the popup closes on a double-click on a leaf, and only leaf selections are shown. The selectAny
 * variants close the popup on any double-click and show any DefaultMutableTreeNode.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

public class JTreeComboBox extends JComponentComboBox {
  /**
   * Tree shown in the popup; setModel builds the combo model over this tree's selection model.
   */
  private JTree tree = new JTree();
  TreeModel _model;
  /**
   * Combo model from the last setModel call; null until setModel has run.
   */
  TreeComboBoxModel treeComboboxModel;

  public JTreeComboBox() throws IncompatibleLookAndFeelException {
    tree.setBorder(new EmptyBorder(0, 0, 0, 0));
    tree.setFont(new Font("Tahoma", Font.PLAIN, 11));
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    tree.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent event) {
          // Closes the popup on a double-click only when the selected node is a leaf. Nothing
          // happens when no DefaultMutableTreeNode is selected.
          if (event.getClickCount() == 2 &&
              tree.getSelectionModel().getSelectionPath() != null &&
              tree.getSelectionModel().getSelectionPath().getLastPathComponent() instanceof DefaultMutableTreeNode &&
              ((DefaultMutableTreeNode)tree.getSelectionModel().getSelectionPath().getLastPathComponent()).isLeaf()) {
            hidePopup();
          }
        }
      });
      

    JScrollPane scrollPane = new JScrollPane(tree);
    scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));

    // Hands the scroll pane to the base class as the popup contents.
    setPopupComponent(scrollPane);
  }

  /**
   * Here the popup closes on any double-click, whether or not the selected node is a leaf.
   */
  public JTreeComboBox(boolean selectAny) throws IncompatibleLookAndFeelException {
    tree.setBorder(new EmptyBorder(0, 0, 0, 0));
    tree.setFont(new Font("Tahoma", Font.PLAIN, 11));
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    tree.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent event) {
          if (event.getClickCount() == 2) {
            hidePopup();
          }
        }
      });
      

    JScrollPane scrollPane = new JScrollPane(tree);
    scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));

    setPopupComponent(scrollPane);
  }

  public JTreeComboBox(TreeModel model) throws IncompatibleLookAndFeelException {
    // Closes the popup and shows a selection only for leaves.
    this();
    setModel(model);
  }

  public JTreeComboBox(TreeModel model, boolean selectAny) throws IncompatibleLookAndFeelException {
    // Closes the popup and shows a selection for any node.
    this(selectAny);
    setModel(model, selectAny);
  }

  public void setModel(TreeModel model, boolean selectAny) {
    // The combo model is built over the tree's own selection model, so the listener below reacts
    // to selections made in the popup tree.
    TreeComboBoxModel comboModel = new TreeComboBoxModel(model, tree.getSelectionModel());
    tree.setModel(model);
    treeComboboxModel = comboModel;

    comboModel.addListDataListener(new ListDataListener() {
        public void contentsChanged(ListDataEvent event) {
          // Clears the items first, so the combo holds at most one entry, or none when the
          // selection does not qualify.
          removeAllItems();
          DefaultTreeSelectionModel selectionModel =
            (DefaultTreeSelectionModel)event.getSource();
          if (selectionModel != null && selectionModel.getSelectionPath() != null) {
            Object node = selectionModel.getSelectionPath().getLastPathComponent();
            // Any DefaultMutableTreeNode qualifies here, leaf or not.
            if ((node instanceof DefaultMutableTreeNode)) {
              String str = selectionModel.getSelectionPath().toString();

              // Join the path below the root with dots and drop the closing bracket.
              if (str.indexOf(",") != -1) {
                // Example: the path "[root, a, b]" splits into "[root", " a" and " b]". The first
                // token is skipped, and the rest are trimmed and joined into "a.b]", which the
                // substring turns into "a.b". A path holding only the root has no comma and adds
                // nothing.
                StringTokenizer strToken = new StringTokenizer(str, ",");
                String comboStr = "";
                if (strToken.hasMoreTokens()) {
                  if (strToken.nextToken() != null) {
                    while (strToken.hasMoreTokens()) {
                      comboStr += strToken.nextToken().trim();

                      if (strToken.hasMoreTokens()) {
                        comboStr += ".";
                      }
                    }
                    comboStr = comboStr.substring(0, comboStr.length() - 1);
                    addItem(comboStr);
                  }
                }
              }

            }
          }
        }

          public void intervalRemoved(ListDataEvent event) {
          }

          public void intervalAdded(ListDataEvent event) {
          }
      });

  }

  public void setModel(TreeModel model) {
    TreeComboBoxModel comboModel = new TreeComboBoxModel(model, tree.getSelectionModel());
    tree.setModel(model);
    treeComboboxModel = comboModel;

    comboModel.addListDataListener(new ListDataListener() {
        public void contentsChanged(ListDataEvent event) {
          removeAllItems();

          DefaultTreeSelectionModel selectionModel =
            (DefaultTreeSelectionModel)event.getSource();
          if (selectionModel != null && selectionModel.getSelectionPath() != null) {
            Object node = selectionModel.getSelectionPath().getLastPathComponent();
            // This variant shows only leaf selections; selecting an inner node leaves the combo
            // empty.
            if ((node instanceof DefaultMutableTreeNode) &&
                (((DefaultMutableTreeNode)selectionModel.getSelectionPath().getLastPathComponent()).isLeaf())) {
              String str = selectionModel.getSelectionPath().toString();

              // Join the path below the root with dots and drop the closing bracket.
              if (str.indexOf(",") != -1) {
                StringTokenizer strToken = new StringTokenizer(str, ",");
                String comboStr = "";
                if (strToken.hasMoreTokens()) {
                  if (strToken.nextToken() != null) {
                    while (strToken.hasMoreTokens()) {
                      comboStr += strToken.nextToken().trim();

                      if (strToken.hasMoreTokens()) {
                        comboStr += ".";
                      }
                    }
                    comboStr = comboStr.substring(0, comboStr.length() - 1);
                    addItem(comboStr);
                  }
                }
              }

            }
          }
        }

          public void intervalRemoved(ListDataEvent event) {
          }

          public void intervalAdded(ListDataEvent event) {
          }
      });

  }

  /**
   * Null before setModel has run.
   */
  public TreeComboBoxModel getTreeComboModel() {
    return this.treeComboboxModel;
  }

  public JTree getComboTree() {
    return this.tree;
  }
}
