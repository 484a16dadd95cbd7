/*
 * Extends JTreeTable so the tree column draws nodes without icons or tooltips, and passes the end
 * of each cell edit on to listeners registered here. The constructor replaces the tree the
 * superclass created with a TreeTableCellRendererExtended and carries its selection model over. It
 * then rebuilds the model adapter, renderers and editor around the new tree. editingStopped,
 * editingCanceled and removeEditor share two flags, so an editor removed without a stop or cancel
 * still reaches listeners as a cancel with a null event, and a cancel is not reported twice.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

import oracle.ide.controls.JTreeTable;
import oracle.ide.controls.TreeTableModel;
import oracle.ide.controls.TreeTableModelAdapter;

public class TreeBindingTreeTable extends JTreeTable {

  protected HashMap properties ;
  protected HashMap customPropertyNodeAndCellEditors ;
  private static final String TEXTFIELD = "Textfield";
  private static final String COMBOBOX = "Combobox";
  protected JTree theTree;
  protected JPanel parentPanel;

  protected TreeTableModel treeTableModel = null;

  public TreeBindingTreeTable(
    TreeTableModel model) {

    super(model);

    treeTableModel = model;
    // Taken from the tree the superclass built, because the next line replaces that tree; putting
    // it back keeps the same selection model object in use.
    TreeSelectionModel m = tree.getSelectionModel() ;
    tree = new TreeTableCellRendererExtended (model, this);
    tree.setShowsRootHandles(true);
    tree.setSelectionModel(m);

    // The replacement's renderer is the DefaultTreeCellRendererExtended set in its constructor, a
    // DefaultTreeCellRenderer subclass, so this cast holds.
    tree.setCellEditor(new DefaultTreeCellEditor(tree,
      (DefaultTreeCellRenderer)tree.getCellRenderer())) ;

    // The adapter installed by the superclass was built for the old tree, so a new one is built
    // around the replacement.
    super.setModel(new TreeTableModelAdapter(model, tree));

    setDefaultRenderer(TreeTableModel.class, tree);

    setDefaultEditor(TreeTableModel.class, new JTreeTable.TreeTableCellEditor(this)) ;

    setDefaultRenderer(String.class, new DefaultTableCellRenderer() {
      public Component getTableCellRendererComponent(JTable table,
                                                      Object value,
                                                      boolean isSelected,
                                                      boolean hasFocus,
                                                      int row,
                                                      int column) {
        super.getTableCellRendererComponent(table,value,
                                             isSelected,hasFocus,row,column);
        setToolTipText(null) ;
        return this;
      }
    }) ;

    setShowGrid(true);

    // A tree whose row height is below 1 gets 18-pixel table rows; otherwise the table keeps its
    // current row height.
    int rowheight = tree.getRowHeight();
    if (rowheight < 1)
      setRowHeight(18);
    else
      setRowHeight(getRowHeight());

    properties = new HashMap();

    // setWidth sets the current width, which JTable's auto-resize layout may replace using the
    // preferred width of 130.
    this.getColumnModel().getColumn(0).setWidth(180);
    this.getColumnModel().getColumn(0).setPreferredWidth(130);
  }

  /**
   * Kept in registration order with duplicates allowed, so a listener added twice hears each stop
   * or cancel twice.
   */
  protected ArrayList cellEditorListeners = new ArrayList();

  public void addCellEditorListener(CellEditorListener l)
  {
    cellEditorListeners.add(l);
  }


  class TreeTableCellRendererExtended extends TreeTableCellRenderer {

    public TreeTableCellRendererExtended(TreeModel model, JTable treetable) {
      super(TreeBindingTreeTable.this, model);
      setCellRenderer(new DefaultTreeCellRendererExtended(treetable));

    }
    public Component getTableCellRendererComponent(JTable table,
                                                      Object value,
                                                      boolean isSelected,
                                                      boolean hasFocus,
                                                      int row,
                                                      int column) {
    super.getTableCellRendererComponent(table,value,
                                           isSelected,hasFocus,row,column);
    setToolTipText(null) ;
    return this;
    }
  }

  /**
   * The null icon getters leave leaf, open and closed nodes without icons.
   */
  class DefaultTreeCellRendererExtended extends DefaultTreeCellRenderer
  {
    JTable treetable;

    public DefaultTreeCellRendererExtended(JTable treetable) {
      this.treetable = treetable;
    }

    public Icon getLeafIcon() {
      return null;
    }
    public Icon getOpenIcon() {
      return null;
    }
    public Icon getClosedIcon() {
      return null;
    }

    public Component getTreeCellRendererComponent(JTree tree,
                                                    Object value,
                                                    boolean sel,
                                                    boolean expanded,
                                                    boolean leaf,
                                                    int row,
                                                    boolean hasFocus) {
        super.getTreeCellRendererComponent(tree,value,sel,expanded,
                                             leaf,row,hasFocus);

        // Copied from the table on every paint so the tree column's plain and selected backgrounds
        // match the other cells.
        setBackground(treetable.getBackground());
        setBackgroundSelectionColor(treetable.getSelectionBackground());
        setToolTipText(null) ;

        return this ;
    }
  }


  /**
   * Starts each editing session true and only editingStopped sets it false; removeEditor reads it
   * to see whether the session ended without a stop.
   */
  protected boolean editingCanceled = true;
  /**
   * Set once editingCanceled runs in a session, so removeEditor does not report a second cancel.
   */
  protected boolean editingCanceledVisited = false;


  @Override
  public void valueChanged(ListSelectionEvent e)
  {
    super.valueChanged(e);

  }
  @Override
  public void editingStopped(ChangeEvent e)
  {
    // Cleared before super, so a removeEditor reached from the inherited editingStopped sees a
    // stop and adds no cancel.
    editingCanceled = false;
    super.editingStopped(e);

    for (int i = 0; i < cellEditorListeners.size(); i++)
    {
      CellEditorListener l = (CellEditorListener)cellEditorListeners.get(i);
      l.editingStopped(e);
    }
  }

  @Override
  public void editingCanceled(ChangeEvent e)
  {
    editingCanceledVisited = true;
    for (int i = 0; i < cellEditorListeners.size(); i++)
    {
      CellEditorListener l = (CellEditorListener)cellEditorListeners.get(i);
      l.editingCanceled(e);
    }
    super.editingCanceled(e);
  }

  @Override
  public void removeEditor()
  {
    // Example: when this branch runs, editingCanceled(null) sets the visited flag first. A
    // removeEditor reached again through super.editingCanceled therefore skips this branch and
    // only removes the editor and resets the flags.
    if(editingCanceled && !editingCanceledVisited)
    editingCanceled(null);
    super.removeEditor();
    editingCanceled = true; // reset 
    editingCanceledVisited = false;
  }

  public void processEnableResetButton() {
    return  ;
  }

  public void setCellEditors() {

    JCellEditorTextField txtfield = new JCellEditorTextField() ;
    DefaultCellEditor cE = new DefaultCellEditor(txtfield);
    cE.setClickCountToStart(1);
  }

  public TableCellEditor getCellEditor(int row, int col) {
    getModel().getValueAt(row,0) ;

    if (col == 0)
      return super.getCellEditor(row,col) ;
    else {
      return super.getCellEditor(row,col) ;
    }
  }

  public void resetSelectedToDefault() {
    int row = getSelectedRow() ;

    if ((row < 0) || (row > getRowCount()))
      return ;

    getModel().getValueAt(row,0) ;
  }

  public void resetAllToDefaults() {
    updateUI();
  }


}
