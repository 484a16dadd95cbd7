/*
 * Edits a PermissionAdapter through a class-name field, an editable target-name combo and an
 * operation/privilege table. setModel fills these components while _loading is true, so the
 * listeners ignore the events that filling fires. After that, each listener writes user edits back
 * through the model's setters, and only when the value actually differs. Privilege edits are
 * written later on the event thread and are dropped if setModel has swapped the model in between.
 * With no model set, listeners do nothing and the panel stays empty.
 */
package oracle.adfdtinternal.model.ide.security.panel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Edits a permission in one flat panel: its permission class, its target (permission) name and a
 * privilege for each operation. Every edit goes straight into the model.
 */
public class FlatSecurityPanel extends JPanel
{
    /**
     * Table column indexes; only the privilege column is editable, and the table listener acts
     * only on that column.
     */
    private static final int OPERATION_COLUMN = 0;
    private static final int PRIVILEGE_COLUMN = 1;

    private final JTextField _permissionClassField = new JTextField(30);
    private final JComboBox<String> _permissionNameCombo = new JComboBox<String>();
    private final DefaultTableModel _privilegesModel =
        new DefaultTableModel(new Object[] { "Operation", "Privilege" }, 0)
        {
            public boolean isCellEditable(int row, int column)
            {
                return column == PRIVILEGE_COLUMN;
            }
        };
    private final JTable _privilegesTable = new JTable(_privilegesModel);

    /**
     * Listeners read this field when they run, so edits always reach whichever model setModel last
     * installed.
     */
    private PermissionAdapter _model;

    /**
     * True while the components are filled from the model, so that filling writes nothing back.
     */
    private boolean _loading;

    public FlatSecurityPanel()
    {
        super(new BorderLayout(0, 6));

        JPanel fields = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.LINE_START;
        // Leaves a 6-pixel gap below and to the right of every cell.
        gbc.insets = new Insets(0, 0, 6, 6);

        JLabel classLabel = new JLabel("Permission Class:");
        classLabel.setLabelFor(_permissionClassField);
        gbc.gridx = 0;
        gbc.gridy = 0;
        fields.add(classLabel, gbc);
        gbc.gridx = 1;
        // Lets the field column take all extra width; the next label row resets weight and fill so
        // labels don't stretch.
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        fields.add(_permissionClassField, gbc);

        JLabel nameLabel = new JLabel("Target:");
        nameLabel.setLabelFor(_permissionNameCombo);
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        fields.add(nameLabel, gbc);
        gbc.gridx = 1;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        fields.add(_permissionNameCombo, gbc);

        // Editable so a target outside the default names can be typed; the typed text arrives as
        // the selected item on Enter.
        _permissionNameCombo.setEditable(true);

        add(fields, BorderLayout.NORTH);
        add(new JScrollPane(_privilegesTable), BorderLayout.CENTER);

        // The class name is written when its editing ends, not on each keystroke, since writing
        // changes the document that the panel is filled from.
        _permissionClassField.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    permissionClassEdited();
                }
            });
        _permissionClassField.addFocusListener(new FocusAdapter()
            {
                public void focusLost(FocusEvent e)
                {
                    permissionClassEdited();
                }
            });

        _permissionNameCombo.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Skips the events fired by removeAllItems, addItem and setSelectedItem while
                    // setModel fills the combo.
                    if (!_loading && _model != null)
                    {
                        Object selected = _permissionNameCombo.getSelectedItem();
                        String name = (selected != null) ? selected.toString() : null;
                        String old = _model.getPermissionName();
                        // Null-safe inequality check: with old "a" and name "a" nothing is
                        // written, so reselecting the same item fires no property change.
                        if ((name == null) ? (old != null) : !name.equals(old))
                        {
                            _model.setPermissionName(name);
                        }
                    }
                }
            });

        _privilegesModel.addTableModelListener(new TableModelListener()
            {
                public void tableChanged(TableModelEvent e)
                {
                    // Row inserts from addRow and deletes from setRowCount(0) are ignored, as are
                    // events for all columns (column -1).
                    if (_loading || _model == null || e.getType() != TableModelEvent.UPDATE ||
                        e.getColumn() != PRIVILEGE_COLUMN)
                    {
                        return;
                    }
                    // Captured so the deferred write can tell whether the model was replaced
                    // before it ran.
                    final PermissionAdapter model = _model;
                    final int first = e.getFirstRow();
                    final int last = e.getLastRow();
                    // Written after the table has handled the event, since writing may refill it.
                    SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                if (model != _model)
                                {
                                    return;
                                }
                                // The row-count bound skips rows removed before this ran: with
                                // first = last = 2 and only one row left, the loop writes nothing.
                                for (int row = first; row <= last && row < _privilegesModel.getRowCount(); row++)
                                {
                                    Object privilege = _privilegesModel.getValueAt(row, PRIVILEGE_COLUMN);
                                    // A blank or all-space privilege becomes null, which keeps the
                                    // operation but clears its privilege.
                                    String text = (privilege != null) ? privilege.toString().trim() : "";
                                    model.setPrivilege((String)_privilegesModel.getValueAt(row, OPERATION_COLUMN),
                                                       (text.length() > 0) ? text : null);
                                }
                            }
                        });
                }
            });
    }

    /**
     * The model being edited, or null.
     */
    public SecurityPanelModel getModel()
    {
        // Returns the PermissionAdapter under its superclass type.
        return _model;
    }

    /**
     * Shows the permission of the model and edits it from now on.
     */
    public void setModel(PermissionAdapter model)
    {
        _model = model;
        // The finally block clears the flag on the early null return and on any exception, so
        // later user edits are not silently ignored.
        _loading = true;
        try
        {
            _permissionNameCombo.removeAllItems();
            _privilegesModel.setRowCount(0);
            if (model == null)
            {
                _permissionClassField.setText("");
                return;
            }

            String className = model.getPermissionClassName();
            // Falls back to the security class's local part: QName("ns", "Foo") is shown as "Foo".
            if (className == null && model.getSecurityClass() != null)
            {
                className = model.getSecurityClass().getLocalPart();
            }
            _permissionClassField.setText((className != null) ? className : "");
            // A security class isn't a plain class name, so it is shown but not edited here.
            _permissionClassField.setEditable(model.getSecurityClass() == null);

            for (String name : model.getDefaultPermissionNames())
            {
                _permissionNameCombo.addItem(name);
            }
            // Done after the items are added; because the combo is editable, a name that is not in
            // the list still shows.
            _permissionNameCombo.setSelectedItem(model.getPermissionName());

            String[] operations = model.getOperations();
            for (int i = 0; i < operations.length; i++)
            {
                // A null privilege shows as an empty cell.
                _privilegesModel.addRow(new Object[] { operations[i], model.getPrivilege(operations[i]) });
            }
        }
        finally
        {
            _loading = false;
        }
    }

    /**
     * Enables or disables the panel together with all its fields.
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        // Recurses into every child container, so fields inside nested panels and the scroll
        // pane's table are switched too.
        setEnabled(this, enabled);
    }

    private static void setEnabled(java.awt.Container container, boolean enabled)
    {
        for (Component c : container.getComponents())
        {
            c.setEnabled(enabled);
            if (c instanceof java.awt.Container)
            {
                setEnabled((java.awt.Container)c, enabled);
            }
        }
    }

    private void permissionClassEdited()
    {
        // Ignored when a security class is set, because the field is read-only in that case.
        if (!_loading && _model != null && _model.getSecurityClass() == null)
        {
            // The text is trimmed, and empty text is stored as null, so clearing the field removes
            // the class name.
            String text = _permissionClassField.getText().trim();
            String className = (text.length() > 0) ? text : null;
            String old = _model.getPermissionClassName();
            if ((className == null) ? (old != null) : !className.equals(old))
            {
                _model.setPermissionClassName(className);
            }
        }
    }
}
