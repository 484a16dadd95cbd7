/*
 * Swing panel that lets the user pick a database table and a control from two combo boxes shown in
 * a JEWT dialog. showPanelInDialog builds the widgets on first use, reloads both combo models from
 * the arrays passed in, then reuses one cached dialog and returns the dialog's result. Afterward,
 * getSelectedTableName and getSelectedUIControl read the choices. Closing the dialog goes through
 * validateEditPanel, which can stop the close by throwing PropertyVetoException.
 */
package oracle.adfdtinternal.model.ide.jdbcdc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.db.model.DBObjectNode;

public class DBTableControlSelectorPanel extends JPanel {
    /**
     * Created lazily by findOrCreateEditDialog and kept for reuse; while it is null, error boxes
     * are parented to the IDE main window.
     */
    JEWTDialog mDlg;
      /**
       * Also acts as the built-yet flag: showPanelInDialog calls jbInit only while this is null.
       */
      JComboBox mDatabaseTableCombo;
    JComboBox mControlsCombo;
    /**
     * Places the table row in NORTH and the control row in CENTER, with 10-pixel top and bottom
     * padding and 10-pixel gaps.
     */
    private void jbInit() {
        this.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0));
        this.setLayout(new BorderLayout(10, 10));
        this.add(createMainUI(), BorderLayout.NORTH);
        Component comp = createControlsPanel();
        if (comp != null)
            this.add(comp, BorderLayout.CENTER);
    }
    private JPanel createControlsPanel() {
        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        // The label shows the resource text with its mnemonic marker stripped, and the key code is
        // taken from the same string, so the visible text and the mnemonic stay consistent.
        JLabel controlLabel = new JLabel(StringUtils.stripMnemonic(Res.getString(Res.SELECT_CONTROL)));
        controlLabel.setPreferredSize(new Dimension(100, 25));
        controlLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.SELECT_CONTROL)));

        mControlsCombo = new JComboBox();
        // Linking the label lets its mnemonic move focus to the combo box.
        controlLabel.setLabelFor(mControlsCombo);
        p.add(controlLabel, BorderLayout.WEST);
        p.add(mControlsCombo, BorderLayout.CENTER);

        return p;
    }

    private Component createMainUI() {
        JLabel l = new JLabel(StringUtils.stripMnemonic(Res.getString(Res.SELECT_TABLE)));
        l.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.SELECT_TABLE)));
        mDatabaseTableCombo = new JComboBox();
        return createNameValuePair(l,mDatabaseTableCombo);
    }

    /**
     * Fixes the label at 100x25 and the value component at 200x25, matching the 100-pixel width of
     * the control label so both rows line up.
     */
    private JPanel createNameValuePair(JLabel l, JComponent c) {
        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        l.setPreferredSize(new Dimension(100, 25));
        l.setLabelFor(c);
        p.add(l, BorderLayout.WEST);
        c.setPreferredSize(new Dimension(200, 25));
        p.add(c, BorderLayout.CENTER);
        p.add(c);

        return p;
    }

    protected JEWTDialog findOrCreateEditDialog(Component parent,
                                                String title) {
        // Only the first call creates the dialog; later calls ignore parent and title and return
        // the same instance.
        if (mDlg == null) {
            mDlg =
                    JEWTDialog.createDialog(parent, title, 7);
            mDlg.addVetoableChangeListener(new VetoableChangeListener() {
                @Override
                public void vetoableChange(PropertyChangeEvent evt) throws
                                                                    PropertyVetoException {
                    if ("closed".equals(evt.getPropertyName())) {
                        // Validation runs only when the dialog is closing with a true new value; a
                        // PropertyVetoException from validateEditPanel propagates out of this
                        // listener and vetoes the close.
                        if ((Boolean)evt.getNewValue() == true) {
                            validateEditPanel();
                        }
                    }
                }
            });
            mDlg.setOKButtonEnabled(true);
        }

        return mDlg;
    }

    /**
     * Called before the dialog closes; it is empty here, so the close is never vetoed unless a
     * subclass overrides it.
     */
    public void validateEditPanel() throws PropertyVetoException {
    }

    /**
     * Parents the error box to the edit dialog once it exists, otherwise to the IDE main window.
     */
    public void showErrorDialog(String title, String msg) {
        Component parent = null;
        if (mDlg == null)
            parent = (Component) Ide.getMainWindow();
        else
            parent = mDlg;
        JOptionPane.showMessageDialog(parent, msg, title,
                                      JOptionPane.ERROR_MESSAGE);

    }

    /**
     * Shows this panel in a dialog with the given tables and controls to
     * choose from.
     *
     * @return whether the user confirmed the dialog
     */
    public boolean showPanelInDialog(Component parent, String title,
                                     DBObjectNode[] relationNodes, Object[] clientControls) {
        boolean userChoice = false;

        // Widgets are built only once, but both combo models are replaced on every call, so each
        // showing reflects the arrays passed in.
        if (mDatabaseTableCombo == null)
            jbInit();
        populateTablesCombo(relationNodes);
        populateControlsCombo(clientControls);

        JEWTDialog d = findOrCreateEditDialog(parent, title);
        d.setContent(this);

        userChoice = d.runDialog();
        return userChoice;
    }

    public String getSelectedTableName(){

        // Requires a selection: the table combo must have been filled with at least one node,
        // since a null selected item would make the toString call throw.
        return mDatabaseTableCombo.getSelectedItem().toString();
    }
    public Object getSelectedUIControl(){
        return mControlsCombo.getSelectedItem();
    }
    private void populateTablesCombo(DBObjectNode[] relationNodes){
        // DefaultComboBoxModel preselects the first element when built from a non-empty array, so
        // the first table is chosen by default.
        DefaultComboBoxModel tableComboData = new DefaultComboBoxModel(relationNodes);
        mDatabaseTableCombo.setModel(tableComboData);

    }
    private void populateControlsCombo(Object[] controls){
        DefaultComboBoxModel controlComboData = new DefaultComboBoxModel(controls);
        // Same as the tables: the first control in a non-empty array starts out selected.
        mControlsCombo.setModel(controlComboData);
    }
}
