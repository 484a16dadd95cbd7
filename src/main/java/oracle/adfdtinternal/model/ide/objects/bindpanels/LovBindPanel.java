/*
 * Builds a two-tab panel for defining a list-of-values binding within an application module. The
 * first tab pairs two lists of the module's extended view references (LOV source and target) with
 * a table whose rows link an attribute of the LOV view to one of the target view, edited through
 * two shared combo boxes. The second tab holds a shuttle of the LOV view's attributes. Selecting
 * in either list clears the link table and refills the combos, and the add and remove buttons
 * follow the selections. As a vetoable listener, it refuses a change of "closed" to true until
 * both views and at least one shuttle attribute are chosen.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import oracle.jbo.dt.common.controls.ShuttlePanel;
import oracle.jbo.dt.common.controls.ShuttleValue;
import oracle.jbo.dt.common.wizard.BaseOracleWizardPanel;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * <b>LovBindPanel</b> is used to relate the lovViewObject to the
 * targetViewObject and to choose the display attributes.
 */
public class LovBindPanel extends BaseOracleWizardPanel
                          implements VetoableChangeListener {
                                     
    private JboAppModule _appModule = null;                                     
    /**
     * Both lists are filled from the same view-reference array, so one view can be picked as both
     * LOV and target.
     */
    private JList _lovList          = new JList();
    private JList _targetList       = new JList();
    private JTable _table           = new JTable();
    /**
     * One combo per column, shared by every row's cell editor; their items are replaced whenever
     * the selection in either list changes.
     */
    private JComboBox _lovAtts      = new JComboBox();
    private JComboBox _targetAtts   = new JComboBox();
    /**
     * Row of the cell whose editor was last requested; stays -1 until a cell in either column is
     * edited.
     */
    private int _currentRow         = -1;
    private JButton _addButton      = 
        new JButton(BindPanelsArb.getString(BindPanelsArb.ADD_BUTTON));
    private JButton _removeButton =  
        new JButton(BindPanelsArb.getString(BindPanelsArb.REMOVE_BUTTON));
    /**
     * Assigned near the end of the constructor; the LOV list listener reads it when the user
     * selects a view.
     */
    private ShuttlePanel _shuttlePanel;

   /**
    * Holds the two tabs: the binding definition and the display-attribute shuttle.
    */
   public JTabbedPane _tabbedPane = new JTabbedPane();

    /**
     *
     * @param appModule the application module whose view references are listed
     */
    public LovBindPanel(JboAppModule appModule) {

        _appModule = appModule;

        setLayout(new GridLayout());
        JPanel definitionPanel = new JPanel(new GridLayout(2, 1));

        // ---------------------- top panel
        // -------------------------------------------
        _lovList.setListData(appModule.getExtendedViewReferenceList().toArray());
        // On each LOV selection change: clear the links and refill the combos, refresh the
        // buttons, then pass the chosen view's full attribute array as both ShuttleValue
        // arguments; a cleared selection (null) leaves the shuttle as it was.
        _lovList.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    _initBindCandidates();
                    _enableButtons();
                    JboViewReference viewRef = (JboViewReference) _lovList.getSelectedValue();
                    if (viewRef != null) {
                        JboViewAttr[] atts = viewRef.getView().getAttributes();
                        _shuttlePanel.setValue(new ShuttleValue(atts, atts));
                    }
                }
            });

        _targetList.setListData(appModule.getExtendedViewReferenceList().toArray());
        // Same clearing and button refresh as the LOV list, but the target selection leaves the
        // shuttle alone.
        _targetList.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    _initBindCandidates();
                    _enableButtons();
                    _targetList.getSelectedValue();
                }
            });

        JPanel vosPanel = new JPanel(new GridLayout(1, 2));

        vosPanel.setBorder(
            new TitledBorder(
                BorderFactory.createEmptyBorder(),
                  BindPanelsArb.getString(BindPanelsArb.SELECT_VIEWOBJECTS)));

        JPanel lovPanel = new JPanel(new GridLayout());

        lovPanel.setBorder(
            new TitledBorder(
                new EmptyBorder(5, 5, 5, 5),
                BindPanelsArb.getString(BindPanelsArb.LOV_VIEWOBJECT)));

        JScrollPane lovPane = new JScrollPane();

        lovPane.getViewport().setView(_lovList);
        lovPanel.add(lovPane);

        JPanel targetPanel = new JPanel(new GridLayout());

        targetPanel.setBorder(
            new TitledBorder(
                new EmptyBorder(5, 5, 5, 5),
                   BindPanelsArb.getString(BindPanelsArb.TARGET_VIEWOBJECT)));

        JScrollPane targetPane = new JScrollPane();

        targetPane.getViewport().setView(_targetList);
        targetPanel.add(targetPane);

        vosPanel.add(lovPanel);
        vosPanel.add(targetPanel);
        definitionPanel.add(vosPanel);

        // ---------------------- middle panel
        // -------------------------------------------
        JPanel linkPanel = new JPanel(new BorderLayout());
        // One row at a time, since remove acts only on the single selected row.
        _table.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

        String[] columns = {
            BindPanelsArb.getString(BindPanelsArb.LOV_ATTS),
            BindPanelsArb.getString(BindPanelsArb.TARGET_ATTS)
        };
        // Two columns (LOV attribute, target attribute) and no rows; rows are added only by the
        // add button.
        _table.setModel(new DefaultTableModel(columns, 0));
        _table.setRowHeight(23);
        // Selecting or deselecting a row toggles the remove button.
        _table
            .getSelectionModel()
            .addListSelectionListener(new ListSelectionListener() {
                   public void valueChanged(ListSelectionEvent e) {
                       _enableButtons();
                   }
               });
        _table.setRowSelectionAllowed(true);

        // Column 0 edits through _lovAtts; the override only records the row before delegating, so
        // every row offers the same choices.
        _table
            .getColumnModel()
            .getColumn(0)
            .setCellEditor(
                new DefaultCellEditor(_lovAtts) {
                       public Component getTableCellEditorComponent(JTable table,
                                                                    Object value,
                                                                    boolean
                                                                    isSelected,
                                                                    int row,
                                                                    int column) {
                           _currentRow = row;

                           return super
                                  .getTableCellEditorComponent(table, value,
                                                               isSelected, row,
                                                               column);
                       }
                   });

        // Cells in both columns are drawn as combo boxes (see _comborenderer) to match the
        // editors.
        _table.getColumnModel().getColumn(0).setCellRenderer(new _comborenderer());


        // Column 1 mirrors column 0, using _targetAtts.
        _table
            .getColumnModel()
            .getColumn(1)
            .setCellEditor(
                new DefaultCellEditor(_targetAtts) {
                       public Component getTableCellEditorComponent(JTable table,
                                                                    Object value,
                                                                    boolean
                                                                    isSelected,
                                                                    int row,
                                                                    int column) {
                           _currentRow = row;

                           return super
                                  .getTableCellEditorComponent(table, value,
                                                               isSelected, row,
                                                               column);
                       }
                   });

         _table.getColumnModel().getColumn(1).setCellRenderer(new _comborenderer());


        JScrollPane scpane = new JScrollPane(_table);
        linkPanel.add(scpane, BorderLayout.CENTER);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(_removeButton);
        _removeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // Does nothing without a selected row; with row 2 selected in a 3-row table,
                    // rows 0 and 1 remain.
                    if (_table.getSelectedRow() != -1) {
                        ((DefaultTableModel)_table.getModel()).removeRow(_table.getSelectedRow());
                    }
                    
                }
            });

        buttonPanel.add(_addButton);
        // A new row starts with the first attribute of each view; add is enabled only while both
        // combos have items, so these are not null.
        _addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ((DefaultTableModel)_table.getModel()).addRow(new Object[] {_lovAtts.getItemAt(0), 
                                                                    _targetAtts.getItemAt(0) });
                }
            });

        linkPanel.add(buttonPanel, BorderLayout.SOUTH);

        linkPanel.setBorder(
            new TitledBorder(
                BorderFactory.createEmptyBorder(),
                   BindPanelsArb.getString(BindPanelsArb.DEFINE_BINDING)));
        definitionPanel.add(linkPanel);

        setBorder(new EmptyBorder(5, 5, 5, 5));
        _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.DEFINE_LOV), definitionPanel);

        JPanel shuttlePanel = new JPanel(new GridLayout());
        // Starts with empty arrays; filled once a LOV view is selected.
        _shuttlePanel = new ShuttlePanel(
            new ShuttleValue(new String[] {}, new String[] {}),
            BindPanelsArb.getString(BindPanelsArb.AVAIL_ATTS),
            BindPanelsArb.getString(BindPanelsArb.SEL_ATTS),
            BindPanelsArb.getString(BindPanelsArb.SEL_LOVATTS));
        shuttlePanel.add(_shuttlePanel);
        _tabbedPane.addTab(BindPanelsArb.getString(BindPanelsArb.SEL_LOVATTS), shuttlePanel);

        // Nothing is selected yet, so add and remove both start disabled.
        _enableButtons();
        add(_tabbedPane);
        definitionPanel.setName("definitionPanel");
        vosPanel.setName("vosPanel");
        lovPanel.setName("lovPanel");
        lovPane.setName("lovPane");
        targetPanel.setName("targetPanel");
        targetPane.setName("targetPane");
        linkPanel.setName("linkPanel");
        scpane.setName("scpane");
        buttonPanel.setName("buttonPanel");
        shuttlePanel.setName("shuttlePanel");
        _shuttlePanel.setName("_shuttlePanel");

        invokeSetNamesMethod();

    }

    /**
     * Empty hook called after each vetoable change that is not refused; subclasses can override
     * it.
     */
    protected void firePropertyChange() {
    }

    /**
     * Vetoes closing when no view objects or no display attributes are selected.
     */
    public void vetoableChange(PropertyChangeEvent evt)
                        throws PropertyVetoException {

        // Only a change of "closed" to true is checked; a non-Boolean new value throws
        // ClassCastException and a null one NullPointerException.
        if ("closed".equals(evt.getPropertyName()) && 
            ((Boolean)evt.getNewValue()).booleanValue()) {

            JboViewReference lovViewRef    = (JboViewReference) _lovList.getSelectedValue();
            JboViewReference targetViewRef = (JboViewReference) _targetList.getSelectedValue();

            // The error is shown to the user first, then the veto makes the close fail.
            if (lovViewRef == null || targetViewRef == null) {
                
                DtuUtil.errorMessageDialog(
                    this, 
                    BindPanelsArb.getString(BindPanelsArb.LOVVIEW_ERROR), null);
                throw new PropertyVetoException(
                    BindPanelsArb.getString(BindPanelsArb.LOVVIEW_ERROR), null);
            }

            // Table links are not required to close; at least one selected shuttle attribute is.
            if (_shuttlePanel.getValue().getSelectedValues().length == 0) {
                
                DtuUtil.errorMessageDialog(
                    this, 
                            BindPanelsArb.getString(BindPanelsArb.LOVDISPLAY_ERROR), null);
                throw new PropertyVetoException(
                    BindPanelsArb.getString(BindPanelsArb.LOVDISPLAY_ERROR), null);
            }
        }

        // Also reached for unrelated property changes, not only for an allowed close.
        firePropertyChange();
    }

    /**
     * Fixed 570 by 370 size; the minimum returns the same value, so layout cannot shrink the
     * panel.
     */
    public Dimension getPreferredSize() {
        return new Dimension(570, 370);
    }

    public Dimension getMinimumSize() {
        return getPreferredSize();
    }

    private void _enableButtons() {
        // Add needs both lists selected and both combos non-empty; the combos are filled only when
        // both lists have a selection.
        _addButton.setEnabled(_lovList.getSelectedIndex() != -1 &&
                              _targetList.getSelectedIndex() != -1 && 
                              _lovAtts.getItemCount() != 0 &&
                              _targetAtts.getItemCount() != 0);
        
        _removeButton.setEnabled(_table.getSelectedRow() != -1);
    }

    /**
     * Clears the attribute links and fills the attribute choices of both view objects.
     */
    private void _initBindCandidates() {

        // Rows are removed from last to first so each index stays valid: with 3 rows, indices 2, 1
        // and 0 are removed in turn.
        DefaultTableModel m = ((DefaultTableModel)_table.getModel());
        int nrofrows = m.getRowCount();
        for(int i = nrofrows-1; i>=0 ;i--){
            m.removeRow(i);
        }
                          
        // With only one list selected, the table is still cleared but the combos keep their
        // earlier items; add stays disabled through the list check.
        if (_lovList.getSelectedIndex() != -1 && _targetList.getSelectedIndex() != -1) {

            _lovAtts.removeAllItems();
            _targetAtts.removeAllItems();
         
            JboViewReference lovViewRef    = (JboViewReference) _lovList.getSelectedValue();
            JboViewReference targetViewRef = (JboViewReference) _targetList.getSelectedValue();

            // Combo items are the attributes' toString() text, so table cells hold strings, not
            // attribute objects.
            JboViewAttr[] atts = lovViewRef.getView().getAttributes();
            for (int i = 0; i < atts.length; i++) {
                _lovAtts.addItem(atts[i].toString());
            }

            JboViewAttr[] tatts = targetViewRef.getView().getAttributes();
            for (int i = 0; i < tatts.length; i++) {
               _targetAtts.addItem(tatts[i].toString());
            }
        }
    }

    /**
     * Builds a fresh one-item combo for every painted cell, showing the cell value in combo form
     * without the full list of choices.
     */
    protected class _comborenderer extends DefaultTableCellRenderer {
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row, int column){
           JComboBox cb = new JComboBox();
           cb.addItem(value);
           cb.setSelectedItem(value);
           cb.setName("cb");
           return cb;
        }
    }


    /**
    * Sets the names of the swing components.
    */
    void invokeSetNamesMethod() {
        // Gives the fields fixed component names; the local panels are named in the constructor.
        _tabbedPane.setName("_tabbedPane");
        _removeButton.setName("_removeButton");
        _lovAtts.setName("_lovAtts");
        _targetAtts.setName("_targetAtts");
        _addButton.setName("_addButton");
        _lovList.setName("_lovList");
        _targetList.setName("_targetList");
        _table.setName("_table");
    }
}
