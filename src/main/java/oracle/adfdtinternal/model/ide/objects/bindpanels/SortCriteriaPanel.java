/*
 * Shows a two-column table that pairs each attribute name with a sort type picked from a combo
 * box. Up and down buttons move the selected rows, so the row order sets which attribute sorts
 * first. Callers fill the model through setTableValues or addTableRows and read it back with
 * getAttributes and getAttributesValues, whose lists share row indexes. The panel listens to its
 * own selection, so _checkButtons runs after every selection change and after each move. The move
 * actions first end any open cell edit, so a pending combo choice is committed before rows shift.
 * Sort types are stored as the localized display strings added to the combo box.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class SortCriteriaPanel
  extends JPanel
  implements ListSelectionListener
{
  public static final String DEFAULT = "<default>";

  int _id = 0;

  // Combo box offering the available sort types...
  JComboBox _comboBox = new JComboBox();

  // Create a column model...
  Object[] _columnNames =
    {BindPanelsArb.getString(BindPanelsArb.SORT_ATT_COL_TEXT), BindPanelsArb.getString(BindPanelsArb.SORT_ORDER_COL_TEXT)};

  /**
   * Only the sort type column can be edited; column 0 holds the attribute name and stays read
   * only, so the combo box editor set in _initTableEditors is the only way to change a cell.
   */
  DefaultTableModel _tm =
      new DefaultTableModel(_columnNames, 0) {
        // We are allowing editing only for the SORT value field.
        // So Use JCombobox for that.
        public boolean isCellEditable(int rowIndex, int columnIndex) {
          // User should not be allowed to change the attribute name.
          if (columnIndex == 0) {
            return false;
          }

          return true;
       }
  };

  // Table of attributes and their sort types, inside a scroll pane...
  JScrollPane _scrollPane = new JScrollPane();

  JTable _table = new JTable();

  // A couple buttons for moving objects in the list.
  JButton _upButton = null;
  JButton _downButton = null;

  Icon _upIcon = null;
  Icon _upDisIcon = null;
  Icon _downIcon = null;
  Icon _downDisIcon = null;

  /**
   * Order matters here: the model must be set on the table before _initTableEditors, which looks
   * up columns 0 and 1 that the table creates from the model. _checkButtons runs only after both
   * buttons exist, and it leaves both disabled because the empty table has no selection.
   */
  public SortCriteriaPanel() {
    // Allow multiple selection intervals...
    _table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    _table.getSelectionModel().addListSelectionListener(this);

    _upIcon = BindPanelsArb.getIcon(BindPanelsArb.UP_ICON);
    _upDisIcon = BindPanelsArb.getIcon(BindPanelsArb.UP_DISICON);
    _downIcon = BindPanelsArb.getIcon(BindPanelsArb.DOWN_ICON);
    _downDisIcon = BindPanelsArb.getIcon(BindPanelsArb.DOWN_DISICON);

    // These three entries are the only sort values the editor offers; the first is the no-sort
    // label that new rows receive.
    _comboBox.addItem(BindPanelsArb.getString(BindPanelsArb.SORT_TAB_CONST_NOSORT));
    _comboBox.addItem(BindPanelsArb.getString(BindPanelsArb.SORT_TAB_CONST_ASCEN));
    _comboBox.addItem(BindPanelsArb.getString(BindPanelsArb.SORT_TAB_CONST_DESC));

    // do our borderlayout
    setLayout(new BorderLayout(5, 5));
    setBorder(new EmptyBorder(5, 5, 5, 5));

    // add the table in
    _table.setModel(_tm);

    _initTableEditors();

    _scrollPane.getViewport().add(_table, null);

    add(_scrollPane, BorderLayout.CENTER);

    // create the up/down button panel
    _upButton = new JButton(_upIcon);
    _upButton.setDisabledIcon(_upDisIcon);
    _upButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.MOVEUP_SORT));
    _upButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          upAction(e);
        }
      });
    _downButton = new JButton(_downIcon);
    _downButton.setDisabledIcon(_downDisIcon);
    _downButton.setToolTipText(BindPanelsArb.getString(BindPanelsArb.MOVEDOWN_SORT));
    _downButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          downAction(e);
        }
      });

     _upButton.setMnemonic(KeyEvent.VK_UP);
     _downButton.setMnemonic(KeyEvent.VK_DOWN);

    // add these into a Panel...
    JPanel rightPanel = new JPanel();
    rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
    rightPanel.add(_upButton);
    rightPanel.add(_downButton);

    // Force the up and down buttons to be "center-aligned" vertically...
    JPanel outerRightPanel = new JPanel(new GridBagLayout());
    outerRightPanel.add(rightPanel);

    // add it to the main panel
    add(outerRightPanel, BorderLayout.EAST);

    JLabel helpLabel = new JLabel(BindPanelsArb.getString(BindPanelsArb.SORT_PANEL_HELP_TEXT));
    helpLabel.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));

    add(helpLabel, BorderLayout.NORTH);

    _upButton.setName("UpButton");
    _downButton.setName("DownButton");
    _table.setName("AttributeTable");
    _comboBox.setName("SortType");
    rightPanel.setName("rightPanel");
    outerRightPanel.setName("outerRightPanel");
    helpLabel.setName("helpLabel");

    // Check the state of the up and down buttons...
    _checkButtons();
    invokeSetNamesMethod();
  }

  /**
   * Returns the attribute names in the current row order, which reflects any up or down moves; an
   * empty table gives an empty list.
   */
  public ArrayList getAttributes() {
    ArrayList sortList = new ArrayList();

    for(int i = 0; i < _tm.getRowCount(); i++) {
      sortList.add(_tm.getValueAt(i, 0));
    }

    return sortList;
  }

  /**
   * Returns the sort type strings in the same row order as getAttributes, so element i of both
   * lists describes the same row.
   */
  public ArrayList getAttributesValues() {
    ArrayList sortList = new ArrayList();

    for(int i = 0; i < _tm.getRowCount(); i++) {
      sortList.add(_tm.getValueAt(i, 1));
    }

    return sortList;
  }

  public void removeTableRows() {
    // The count is taken once and row 0 is removed that many times, because the live row count
    // shrinks with each removal.
    int rowCount = _tm.getRowCount();
    for (int j = 0; j < rowCount; j++)
      _tm.removeRow(0);
  }

  /**
   * Replaces all rows with one row per entry of attArr, each reset to the no-sort label whatever
   * value it had before.
   */
  public void setTableValues(ArrayList attArr) {
    int rowCount = _tm.getRowCount();
    for (int j = 0; j < rowCount; j++)
      _tm.removeRow(0);

    for (int i = 0; i < attArr.size(); i++) {
      _tm.addRow(new Object[] {attArr.get(i), BindPanelsArb.getString(BindPanelsArb.SORT_TAB_CONST_NOSORT)});
    }
  }

  /**
   * Rebuilds the table in two passes: first attList paired index by index with attVal, then each
   * entry of allAttList not found in attList, given the no-sort label. For example, attList [B],
   * attVal [Descending] and allAttList [A, B, C] give the rows B/Descending, A/no sort, C/no sort.
   * Nothing is added when allAttList is null or empty, even if attList has entries.
   */
  public void addTableRows(ArrayList attList, ArrayList attVal, ArrayList allAttList) {
    int rowCount = _tm.getRowCount();
    for (int j = 0; j < rowCount; j++)
      _tm.removeRow(0);

    // Add the given attributes with their sort values...
    if(allAttList != null && allAttList.size() > 0) {
      for(int i =0; i < attList.size(); i++) {
        _tm.addRow(new Object[] {attList.get(i), attVal.get(i)});
      }

    }

    // Add the remaining attributes with the first sort type...
    if(allAttList != null && allAttList.size() > 0) {
      for(int i =0; i < allAttList.size(); i++) {
        boolean flag = false;
        // Membership is tested with equals, so a name already added in the first pass is not added
        // a second time.
        for(int j = 0; attList != null && j < attList.size(); j++) {
          if(allAttList.get(i).equals(attList.get(j))) {
            flag = true;
            break;
          }
        }
        if(!flag)
          _tm.addRow(new Object[] {allAttList.get(i), BindPanelsArb.getString(BindPanelsArb.SORT_TAB_CONST_NOSORT)});
      }
    }
  }

  /**
   * Listeners added here share the table's selection model with this panel's own listener, so they
   * see the same events, including the clear and re-select that happen during a move.
   */
  public void addListSelectionListener(ListSelectionListener l) {
    _table.getSelectionModel().addListSelectionListener(l);
  }

  public void removeListSelectionListener(ListSelectionListener l) {
     _table.getSelectionModel().removeListSelectionListener(l);
  }

  public void addTableModelListener(TableModelListener l) {
     _table.getModel().addTableModelListener(l);
  }

  public void removeTableModelListener(TableModelListener l) {
    _table.getModel().removeTableModelListener(l);
  }

  public int getSelectedRowCount() {
    return _table.getSelectedRowCount();
  }

  public int getSelectedRow() {
    return _table.getSelectedRow();
  }

  public int[] getSelectedRows() {
    return _table.getSelectedRows();
  }

  /**
   * Rows move in ascending index order, each swapping with the row above it; the button is enabled
   * only when the lowest selected index is above 0, so no target index reaches -1. Example: with
   * rows 2 and 3 selected, row 2 moves to 1 and pushes the old row 1 to 2, then row 3 moves to 2,
   * leaving the pair at 1 and 2 and the old row 1 at 3. The selection is then rebuilt one index
   * lower.
   */
  void upAction(ActionEvent e) {
    _turnEditingOff();

    int[] sels = _table.getSelectedRows();

    // Move the selected rows up by one position,
    // then highlight them again.
    if (sels != null && sels.length > 0) {
      for (int i = 0; i < sels.length; i++) {
        _tm.moveRow(sels[i], sels[i], sels[i] - 1);
      }

      // Select it...
      _table.getSelectionModel().clearSelection();
      for (int i = 0; i < sels.length; i++) {
        _table.getSelectionModel().addSelectionInterval(sels[i] - 1, sels[i] - 1);
      }
    }

    // Check the buttons...
    _checkButtons();
  }

  void downAction(ActionEvent e) {
    _turnEditingOff();

    int[] sels = _table.getSelectedRows();

    // Move the selected rows down by one position.
    // Move in reverse order to avoid the rows colliding.
    if (sels != null && sels.length > 0) {
      // remember to adjust the selections as well...

      for (int i = sels.length; i > 0; i--) {
        // Starting from the last selected row keeps a lower selected row from landing in the slot
        // of a row that has not moved yet. Example: with 7 rows and rows 4 and 5 selected, row 5
        // moves to 6, then row 4 moves to 5. The button is enabled only when the highest selected
        // index is below the last row.
        _tm.moveRow(sels[i - 1], sels[i - 1], sels[i - 1] + 1);
      }

      // Select it...
      _table.getSelectionModel().clearSelection();
      for (int i = 0; i < sels.length; i++) {
        _table.getSelectionModel().addSelectionInterval(sels[i] + 1, sels[i] + 1);
      }
    }

    // Re-check the buttons...
    _checkButtons();
  }

  /**
   * Runs for every selection event, including adjusting ones during a drag, so the buttons follow
   * the selection as it changes.
   */
  public void valueChanged(ListSelectionEvent e) {
    // When the selection changes, we need to re-check the buttons...
    _checkButtons();
  }

  // turn off the cell editing...
  void _turnEditingOff() {
    // Asking JTable to edit row -1 makes it first stop the current cell editor, which commits a
    // pending combo choice, and then reject the out-of-range row. Any exception is swallowed, so
    // the move still goes ahead.
    try {
      // If editing is in progress, stop the editing...
      _table.editCellAt(-1,0);
    }

    // Ignore errors...
    catch (Exception exc) {
    }
  }

  // Initialize the 2 column's to proper editors...
  private void _initTableEditors() {
    // Column 0 gets a renderer that paints fixed colors; column 1 shares the single _comboBox as
    // its editor and shows its value as a plain label when not being edited.
    _table.getColumnModel().getColumn(0).setCellRenderer(new myCellRenderer());
    
    
    _table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(_comboBox));
    _table.getColumnModel().getColumn(1).setCellRenderer(new _labelrenderer());

    _table.getColumnModel().getColumn(0).setPreferredWidth(100);
    _table.getColumnModel().getColumn(1).setPreferredWidth(100);

    _table.setRowHeight(18);
  }

  // Check the state of the buttons.
  void _checkButtons() {
    int editRow = _table.getEditingRow();

    // Check the up button first...
    int min = _table.getSelectionModel().getMinSelectionIndex();
    // Up is enabled only when there is a selection whose lowest index is not 0; with rows 1 and 3
    // selected, min is 1, so up is enabled.
    _upButton.setEnabled(
      min != -1 &&
      min != 0);

    // Check the down button...
    int max = _table.getSelectionModel().getMaxSelectionIndex();
    // Down is enabled only when the highest selected index is not the last row; on an empty table
    // both max and getRowCount() - 1 are -1, so it stays disabled.
    _downButton.setEnabled(
      max != -1 &&
      max != _table.getRowCount() - 1);
  }

  class myCellRenderer extends DefaultTableCellRenderer {
    public myCellRenderer() {
      super();
    }

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {
        // Builds a new opaque label on each call instead of reusing the renderer: white text on
        // light gray when selected, black on white otherwise. The focus flag is not used.
        JLabel cmp = new JLabel(value.toString());
        cmp.setOpaque(true);

        if (isSelected) {
            cmp.setBackground(Color.lightGray);
            cmp.setForeground(Color.white);
        } else {
            cmp.setBackground(Color.white);
            cmp.setForeground(Color.black);
        }
        cmp.setName("cmp");
        return cmp;
    }
  }

  public class _labelrenderer extends DefaultTableCellRenderer
  {
    public _labelrenderer () {
    }

    public Component getTableCellRendererComponent (JTable table,
                                          Object value,
                                          boolean isSelected,
                                          boolean hasFocus,
                                          int row,
                                          int column) {
       // A new label is created on every paint; a null value leaves it empty.
       JLabel lab = new JLabel();
       if (value != null) {
          lab.setText (value.toString());
          return lab;
       }
       lab.setName("lab");
       return lab;
    }
  };

  void invokeSetNamesMethod()
  {
    _scrollPane.setName("_scrollPane");
  
  }

}
