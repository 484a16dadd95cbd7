package oracle.adfdtinternal.model.ide.security;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adfdtinternal.model.ide.security.panel.AdfNoPolicyStoreException;
import oracle.adfdtinternal.model.ide.security.panel.PoliciesAdaptor;
import oracle.ide.model.Workspace;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Keeps the policies adaptors by target type, and reads and writes the grants of each workspace's
 * policy store: for each resource and action, the roles it is granted to. The store is the file
 * {@link #POLICY_STORE} beside the workspace file; the workspace has none until it is created or a
 * grant is first kept.
 */
public final class SecurityPolicies
{
    public static final String WEBPAGE_ADAPTOR = "webpage";
    public static final String TASKFLOW_ADAPTOR = "taskflow";
    public static final String POLICY_STORE = "policy-store.xml";

    private static final Map<String, PoliciesAdaptor> _adaptors =
        new HashMap<String, PoliciesAdaptor>();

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

    /**
     * The adaptor registered for the target type (WEBPAGE_ADAPTOR, TASKFLOW_ADAPTOR), or null.
     */
    public static synchronized PoliciesAdaptor getAdaptor(String targetType)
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
     * The workspace's policy store file.
     * @throws AdfNoPolicyStoreException when the workspace has none
     */
    public static File getPolicyStore(Workspace workspace) throws AdfNoPolicyStoreException
    {
        File store = storeFile(workspace);
        if (store == null || !store.isFile())
        {
            throw new AdfNoPolicyStoreException();
        }
        return store;
    }

    /**
     * The file of the workspace's policy store, whether it exists or not; null for a workspace
     * without a file.
     */
    private static File storeFile(Workspace workspace)
    {
        URL url = (workspace != null) ? workspace.getURL() : null;
        if (url == null || !"file".equals(url.getProtocol()))
        {
            return null;
        }
        File workspaceFile;
        try
        {
            workspaceFile = new File(url.toURI());
        }
        catch (URISyntaxException | IllegalArgumentException e)
        {
            workspaceFile = new File(url.getPath());
        }
        return new File(workspaceFile.getParentFile(), POLICY_STORE);
    }

    /**
     * The roles granted the action on the resource in the workspace's policy store; empty when
     * there are none.
     */
    public static synchronized List<String> getGrantedRoles(Workspace workspace, String resourceName,
                                                            String action)
    {
        Map<String, Set<String>> actions = load(workspace).get(resourceName);
        Set<String> roles = (actions != null) ? actions.get(action) : null;
        return (roles != null) ? new ArrayList<String>(roles) : new ArrayList<String>();
    }

    /**
     * Replaces the roles granted the action on the resource; no roles revokes the action.
     */
    public static synchronized void setGrantedRoles(Workspace workspace, String resourceName,
                                                    String action, Collection<String> roles)
    {
        Map<String, Map<String, Set<String>>> store = load(workspace);
        Map<String, Set<String>> actions = store.get(resourceName);
        if (actions == null)
        {
            actions = new LinkedHashMap<String, Set<String>>();
            store.put(resourceName, actions);
        }
        if (roles == null || roles.isEmpty())
        {
            actions.remove(action);
        }
        else
        {
            actions.put(action, new LinkedHashSet<String>(roles));
        }
        save(workspace, store);
    }

    /**
     * Shows the grants that the workspace's policy store holds for one resource instance and lets
     * the user edit them: the roles of each action, separated by commas, and in the last row a new
     * action and its roles. OK keeps them in the store.
     */
    public static void showResourceInstance(Workspace workspace, String resourceTypeName,
                                            String resourceName)
    {
        DefaultTableModel model = new DefaultTableModel(new Object[] { "Action", "Granted To Roles" }, 0)
        {
            public boolean isCellEditable(int row, int column)
            {
                return column == 1 || row == getRowCount() - 1;
            }
        };
        synchronized (SecurityPolicies.class)
        {
            Map<String, Set<String>> actions = load(workspace).get(resourceName);
            if (actions != null)
            {
                for (Map.Entry<String, Set<String>> entry : actions.entrySet())
                {
                    model.addRow(new Object[] { entry.getKey(), String.join(", ", entry.getValue()) });
                }
            }
        }
        model.addRow(new Object[] { "", "" });
        JTable table = new JTable(model);
        if (JOptionPane.showConfirmDialog(null, new JScrollPane(table), resourceTypeName + ": " + resourceName,
                                          JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE)
            != JOptionPane.OK_OPTION)
        {
            return;
        }
        if (table.isEditing())
        {
            table.getCellEditor().stopCellEditing();
        }
        for (int row = 0; row < model.getRowCount(); row++)
        {
            String action = String.valueOf(model.getValueAt(row, 0)).trim();
            if (action.length() > 0)
            {
                List<String> roles = new ArrayList<String>();
                for (String role : String.valueOf(model.getValueAt(row, 1)).split(","))
                {
                    if (role.trim().length() > 0)
                    {
                        roles.add(role.trim());
                    }
                }
                setGrantedRoles(workspace, resourceName, action, roles);
            }
        }
    }

    /**
     * The grants of the workspace's store, by resource and action; empty when it has no store.
     */
    private static Map<String, Map<String, Set<String>>> load(Workspace workspace)
    {
        Map<String, Map<String, Set<String>>> store = new LinkedHashMap<String, Map<String, Set<String>>>();
        try
        {
            NodeList grants = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getPolicyStore(workspace)).getElementsByTagName("grant");
            for (int i = 0; i < grants.getLength(); i++)
            {
                Element grant = (Element)grants.item(i);
                Map<String, Set<String>> actions = store.get(grant.getAttribute("resource"));
                if (actions == null)
                {
                    actions = new LinkedHashMap<String, Set<String>>();
                    store.put(grant.getAttribute("resource"), actions);
                }
                Set<String> roles = new LinkedHashSet<String>();
                NodeList roleElements = grant.getElementsByTagName("role");
                for (int j = 0; j < roleElements.getLength(); j++)
                {
                    roles.add(roleElements.item(j).getTextContent());
                }
                actions.put(grant.getAttribute("action"), roles);
            }
        }
        catch (AdfNoPolicyStoreException e)
        {
            return store;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
        return store;
    }

    private static void save(Workspace workspace, Map<String, Map<String, Set<String>>> store)
    {
        try
        {
            File file = storeFile(workspace);
            if (file == null)
            {
                throw new AdfNoPolicyStoreException();
            }
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("policy-store");
            doc.appendChild(root);
            for (Map.Entry<String, Map<String, Set<String>>> resource : store.entrySet())
            {
                for (Map.Entry<String, Set<String>> action : resource.getValue().entrySet())
                {
                    Element grant = doc.createElement("grant");
                    grant.setAttribute("resource", resource.getKey());
                    grant.setAttribute("action", action.getKey());
                    for (String role : action.getValue())
                    {
                        grant.appendChild(doc.createElement("role")).setTextContent(role);
                    }
                    root.appendChild(grant);
                }
            }
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc),
                                                                       new StreamResult(file));
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }
}
