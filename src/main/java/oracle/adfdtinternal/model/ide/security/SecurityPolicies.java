package oracle.adfdtinternal.model.ide.security;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.adfdtinternal.model.ide.security.panel.PoliciesAdaptor;
import oracle.ide.model.Workspace;

/**
 * Keeps the policies adaptors by target type, and the grants of each workspace's policy store:
 * for each resource and action, the roles it is granted to.
 */
public final class SecurityPolicies
{
    public static final String WEBPAGE_ADAPTOR = "webpage";
    public static final String TASKFLOW_ADAPTOR = "taskflow";

    private static final Map<String, PoliciesAdaptor> _adaptors =
        new HashMap<String, PoliciesAdaptor>();

    private static final Map<Workspace, Map<String, Map<String, Set<String>>>> _grants =
        new WeakHashMap<Workspace, Map<String, Map<String, Set<String>>>>();

    private SecurityPolicies()
    {
    }

    /**
     * Registers the adaptor for a target type, replacing any earlier one.
     */
    public static synchronized void registerTargetType(String targetType, PoliciesAdaptor adaptor)
    {
        _adaptors.put(targetType, adaptor);
    }

    private static synchronized PoliciesAdaptor getAdaptor(String targetType)
    {
        return _adaptors.get(targetType);
    }

    /**
     * Null until a task-flow adaptor is registered.
     */
    public static PoliciesAdaptor getTaskFlowAdaptor()
    {
        return getAdaptor(TASKFLOW_ADAPTOR);
    }

    /**
     * The roles granted the action on the resource in the workspace's policy store; empty when
     * there are none.
     */
    public static synchronized List<String> getGrantedRoles(Workspace workspace, String resourceName,
                                                            String action)
    {
        Map<String, Set<String>> actions = getResourceGrants(workspace, resourceName, false);
        Set<String> roles = (actions != null) ? actions.get(action) : null;
        return (roles != null) ? new ArrayList<String>(roles) : new ArrayList<String>();
    }

    /**
     * Replaces the roles granted the action on the resource; no roles revokes the action.
     */
    public static synchronized void setGrantedRoles(Workspace workspace, String resourceName,
                                                    String action, Collection<String> roles)
    {
        Map<String, Set<String>> actions = getResourceGrants(workspace, resourceName, true);
        if (roles == null || roles.isEmpty())
        {
            actions.remove(action);
        }
        else
        {
            actions.put(action, new LinkedHashSet<String>(roles));
        }
    }

    /**
     * Shows the grants that the workspace's policy store holds for one resource instance.
     */
    public static void showResourceInstance(Workspace workspace, String resourceTypeName,
                                            String resourceName)
    {
        DefaultTableModel model = new DefaultTableModel(new Object[] { "Action", "Granted To Roles" }, 0)
        {
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };
        synchronized (SecurityPolicies.class)
        {
            Map<String, Set<String>> actions = getResourceGrants(workspace, resourceName, false);
            if (actions != null)
            {
                for (Map.Entry<String, Set<String>> entry : actions.entrySet())
                {
                    model.addRow(new Object[] { entry.getKey(), String.join(", ", entry.getValue()) });
                }
            }
        }
        JTable table = new JTable(model);
        JOptionPane.showMessageDialog(null, new JScrollPane(table),
                                      resourceTypeName + ": " + resourceName,
                                      JOptionPane.PLAIN_MESSAGE);
    }

    private static Map<String, Set<String>> getResourceGrants(Workspace workspace, String resourceName,
                                                              boolean create)
    {
        Map<String, Map<String, Set<String>>> store = _grants.get(workspace);
        if (store == null)
        {
            if (!create)
            {
                return null;
            }
            store = new LinkedHashMap<String, Map<String, Set<String>>>();
            _grants.put(workspace, store);
        }
        Map<String, Set<String>> actions = store.get(resourceName);
        if (actions == null && create)
        {
            actions = new LinkedHashMap<String, Set<String>>();
            store.put(resourceName, actions);
        }
        return actions;
    }
}
