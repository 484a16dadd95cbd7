/*
 * Builds a permission with privileges view and edit over an empty HashStructure. A depth-first
 * search finds the first JTable inside a panel, and its cells are edited as a user would. The
 * AuthorizationPanel tests save role grants and read them back through a new Workspace object for
 * the same file, including from a folder whose name contains a space. They also expect the panel's
 * constructor to throw when no policy store exists. The FlatSecurityPanel test edits a privilege
 * cell and expects the value written into the permission along with a property change.
 */
package oracle.adfdtinternal.model.ide.security.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.ide.Context;
import oracle.ide.model.Workspace;
import oracle.javatools.data.HashStructure;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The security panels: granting roles in a workspace's policy store, and editing a permission's
 * privileges.
 */
public class SecurityPanelsTest
{
    /**
     * The permission name shared by every test and by each lookup in SecurityPolicies.
     */
    private static final String PERMISSION = "view.pageDefs.homePageDef";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Both privileges start with null values, in the order view then edit, which the tables show
     * as rows 0 and 1.
     */
    private static PermissionAdapter permission()
    {
        PermissionAdapter permission = new PermissionAdapter(HashStructure.newInstance());
        permission.setPermissionName(PERMISSION);
        permission.setPrivilege("view", null);
        permission.setPrivilege("edit", null);
        return permission;
    }

    /**
     * Searches depth-first in component order and returns the first JTable found, or null if none
     * exists. A matching subtree is searched twice, once to test it and once to return.
     */
    private static JTable table(Container container)
    {
        for (Component c : container.getComponents())
        {
            if (c instanceof JTable)
                return (JTable)c;
            if (c instanceof Container && table((Container)c) != null)
                return table((Container)c);
        }
        return null;
    }

    @Test
    public void aGrantIsKeptInTheWorkspacesPolicyStoreFile() throws Exception
    {
        Workspace workspace = new Workspace();
        workspace.setURL(new File(tmp.getRoot(), "App.jws").toURI().toURL());
        // The store starts as an empty policy-store element, at the POLICY_STORE path under the
        // folder that holds App.jws.
        File store = WrittenFiles.write(tmp.getRoot(), SecurityPolicies.POLICY_STORE, "<policy-store/>");
        PermissionAdapter permission = permission();
        AuthorizationPanel panel = new AuthorizationPanel(new Context(workspace, null));
        panel.setModel(permission);
        JTable grants = table(panel);
        // One row per privilege of the permission, so two rows.
        assertEquals(2, grants.getRowCount());
        // The roles are entered with stray spaces and a trailing comma. They are expected back as
        // exactly [admin, clerk], so entries are trimmed and the empty one dropped.
        grants.setValueAt(" admin, clerk ,", 0, 1);
        panel.saveChanges();

        // As the IDE started again: a new workspace object for the same file reads the store.
        Workspace reopened = new Workspace();
        reopened.setURL(workspace.getURL());
        assertEquals(Arrays.asList("admin", "clerk"), SecurityPolicies.getGrantedRoles(reopened, PERMISSION, "view"));
        // The edit row was not touched, so it grants no roles.
        assertTrue(SecurityPolicies.getGrantedRoles(reopened, PERMISSION, "edit").isEmpty());
        AuthorizationPanel again = new AuthorizationPanel(new Context(reopened, null));
        again.setModel(permission);
        // Roles read from the store are shown joined by ", ".
        assertEquals("admin, clerk", table(again).getValueAt(0, 1));
        // Clearing the cell and saving removes the view grants, which are then checked through the
        // first workspace object.
        table(again).setValueAt("", 0, 1);
        again.saveChanges();
        assertTrue(SecurityPolicies.getGrantedRoles(workspace, PERMISSION, "view").isEmpty());
    }

    @Test
    public void aWorkspaceInAFolderWithASpaceKeepsItsGrantsInItsPolicyStore() throws Exception
    {
        Workspace workspace = new Workspace();
        // File.toURI encodes the space in "My App" as %20. The grant is still expected to reach
        // the store in that folder.
        workspace.setURL(new File(tmp.newFolder("My App"), "App.jws").toURI().toURL());
        File store = WrittenFiles.write(tmp.getRoot(), "My App/" + SecurityPolicies.POLICY_STORE, "<policy-store/>");
        AuthorizationPanel panel = new AuthorizationPanel(new Context(workspace, null));
        panel.setModel(permission());
        table(panel).setValueAt("admin", 0, 1);
        panel.saveChanges();

        // The store's content is passed as the failure message, so a failing run shows what was
        // written.
        assertTrue(WrittenFiles.read(store), WrittenFiles.read(store).contains("admin"));
        assertEquals(Arrays.asList("admin"), SecurityPolicies.getGrantedRoles(workspace, PERMISSION, "view"));
    }

    @Test
    public void aWorkspaceWithoutAPolicyStoreHasNoAuthorizationPanel() throws Exception
    {
        Workspace workspace = new Workspace();
        workspace.setURL(new File(tmp.getRoot(), "App.jws").toURI().toURL());
        try
        {
            // No store file was written for this workspace, so the constructor itself is expected
            // to throw.
            new AuthorizationPanel(new Context(workspace, null));
            fail();
        }
        catch (AdfNoPolicyStoreException expected)
        {
        }
    }

    @Test
    public void flatPanelWritesEditedPrivilegesIntoThePermission() throws Exception
    {
        PermissionAdapter permission = permission();
        final List<String> changes = new ArrayList<String>();
        FlatSecurityPanel panel = new FlatSecurityPanel();
        panel.setModel(permission);
        // The listener is added after setModel, so only changes caused by the cell edit are
        // recorded.
        permission.addPropertyChangeListener(new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent e)
            {
                changes.add(e.getPropertyName());
            }
        });

        JTable privileges = table(panel);
        assertEquals("edit", privileges.getValueAt(1, 0));
        // The padded value is expected to be stored trimmed, as "update".
        privileges.setValueAt(" update ", 1, 1);
        // invokeAndWait returns only after events queued before this empty task have run, so the
        // assertions below see any write done on the event thread.
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });

        assertEquals("update", permission.getPrivilege("edit"));
        assertEquals(null, permission.getPrivilege("view"));
        // The property name is "privileges." followed by the name of the edited privilege.
        assertTrue(changes.contains("privileges.edit"));
    }
}
