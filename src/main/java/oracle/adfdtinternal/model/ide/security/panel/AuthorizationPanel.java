package oracle.adfdtinternal.model.ide.security.panel;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

/**
 * Edits which roles are granted each operation of a permission, in the policy store of the
 * context's workspace. Changes are kept in the store by {@link #saveChanges()}.
 */
public class AuthorizationPanel extends JPanel
{
    private static final int ACTION_COLUMN = 0;
    private static final int ROLES_COLUMN = 1;

    private final Workspace _workspace;
    private final JLabel _targetLabel = new JLabel();
    private final DefaultTableModel _grantsModel =
        new DefaultTableModel(new Object[] { "Action", "Granted To Roles" }, 0)
        {
            public boolean isCellEditable(int row, int column)
            {
                return column == ROLES_COLUMN;
            }
        };
    private final JTable _grantsTable = new JTable(_grantsModel);

    private PermissionAdapter _model;

    /**
     * @throws AdfNoPolicyStoreException when the context's workspace has no policy store
     */
    public AuthorizationPanel(Context context) throws AdfNoPolicyStoreException
    {
        super(new BorderLayout(0, 6));
        _workspace = (context != null) ? context.getWorkspace() : null;
        SecurityPolicies.getPolicyStore(_workspace);
        setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        add(_targetLabel, BorderLayout.NORTH);
        add(new JScrollPane(_grantsTable), BorderLayout.CENTER);
    }

    /**
     * Shows, for each operation of the permission, the roles the store grants it to.
     */
    public void setModel(PermissionAdapter model)
    {
        _model = model;
        _grantsModel.setRowCount(0);
        _targetLabel.setText((model != null && model.getPermissionName() != null) ?
                             model.getPermissionName() : "");
        if (model == null)
        {
            return;
        }
        String[] operations = model.getOperations();
        for (int i = 0; i < operations.length; i++)
        {
            List<String> roles =
                SecurityPolicies.getGrantedRoles(_workspace, model.getPermissionName(), operations[i]);
            _grantsModel.addRow(new Object[] { operations[i], String.join(", ", roles) });
        }
    }

    /**
     * Writes the roles of every row to the policy store. Roles are separated by commas.
     */
    public void saveChanges()
    {
        if (_grantsTable.isEditing())
        {
            _grantsTable.getCellEditor().stopCellEditing();
        }
        if (_model == null)
        {
            return;
        }
        for (int row = 0; row < _grantsModel.getRowCount(); row++)
        {
            String action = (String)_grantsModel.getValueAt(row, ACTION_COLUMN);
            Object value = _grantsModel.getValueAt(row, ROLES_COLUMN);
            List<String> roles = new ArrayList<String>();
            if (value != null)
            {
                for (String role : value.toString().split(","))
                {
                    if (role.trim().length() > 0)
                    {
                        roles.add(role.trim());
                    }
                }
            }
            SecurityPolicies.setGrantedRoles(_workspace, _model.getPermissionName(), action, roles);
        }
    }
}
