/*
 * Checks that the data control panel's tree lists the data control of a business components
 * application belonging to the active workspace's project. The test registers an application
 * module for a new project, makes a workspace whose only project is that one, fills the shared
 * DataControlManager at once, then builds the panel and gives it a context before it reads the
 * top-level nodes. close() undoes the shared state afterwards: it detaches the panel's tree from
 * the manager's listeners, removes the data controls defined by this project, and clears the
 * active workspace.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;

import org.junit.After;
import org.junit.Test;

/**
 * The data control panel shows the data controls that the registered providers publish for the
 * projects of the active workspace.
 */
public class DataBindingPanelTest
{
    /**
     * The project object is the key that picks this test's data controls out of the shared
     * manager, compared by identity in close() and in the test.
     */
    private final Project project = new Project();
    private DataBindingPanel panel;

    @After
    public void close()
    {
        // The panel stays null if the test fails before creating it; then there is no listener to
        // remove.
        if (panel != null)
            DataControlManager.getInstance().removeListener((DataBindingPanelTree)panel.getDataControlsTree());
        // Only the data controls whose defining project is this test's project are removed, so
        // others in the shared manager remain.
        for (DataControl dc : DataControlManager.getInstance().getAllDataControls())
            if (dc.getDefProject() == project)
                DataControlManager.getInstance().removeDataControl(dc);
        Ide.setActiveWorkspace(null);
    }

    @Test
    public void theTreeShowsTheDataControlsOfTheWorkspaceProjects() throws Exception
    {
        StartedPlugin.start();
        // The application module name model.HrAM leads to the data control id
        // model.HrAMDataControl checked below.
        JboApplication application = JdvApplication.createApplication(project, null);
        application.getAppModuleNames().add("model.HrAM");
        application.getDataControlNames().add(null);
        // The workspace's project list is overridden so that it holds this project alone.
        Workspace workspace = new Workspace()
        {
            public List<Project> projects()
            {
                return Arrays.asList(project);
            }
        };
        Ide.setActiveWorkspace(workspace);
        // The data control list is filled before the panel is built, so the tree has data controls
        // to show when its context is set.
        DataControlManager.getInstance().populateDataControlListNow();
        panel = new DataBindingDockeableWindow().getDbPanel();

        panel.setContext(new Context(workspace, project));

        List<DataControl> shown = new ArrayList<DataControl>();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)panel.getDataControlsTree().getModel().getRoot();
        // The shared manager can hold data controls from elsewhere, so only the top-level nodes
        // whose data control belongs to this project are counted.
        for (int i = 0; i < root.getChildCount(); i++)
        {
            DataControl dc = ((DefaultDataControlTreeNode)root.getChildAt(i)).getDataControl();
            if (dc.getDefProject() == project)
                shown.add(dc);
        }
        // Exactly one data control comes from the one registered application module.
        assertEquals(1, shown.size());
        assertEquals("model.HrAMDataControl", shown.get(0).getId());
        assertSame(project, shown.get(0).getDefProject());
    }
}
