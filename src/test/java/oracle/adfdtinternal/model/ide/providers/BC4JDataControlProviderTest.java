/*
 * Two tests. The first fills a business components application with three module names and preset
 * data control names, two equal and one null. It publishes twice with a shared list and cache and
 * expects exactly three controls, with the clash and the null resolved to unique ids. The second
 * writes a module with two view objects, populates the data control manager and builds the palette
 * panel. It then walks the project's tree node two levels down and compares the names. close()
 * detaches the panel's tree from the manager singleton and clears the active workspace.
 */
package oracle.adfdtinternal.model.ide.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingDockeableWindow;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingPanel;
import oracle.adfdtinternal.model.ide.dbpanel.DataBindingPanelTree;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The BC4J provider publishes a data control for each application module of a project's
 * business components application.
 */
public class BC4JDataControlProviderTest
{
    /**
     * JUnit gives each test its own folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit 4 creates a new test instance per test, so each test gets a fresh Project.
     */
    private final Project project = new Project();
    /**
     * Only the second test sets this; it stays null in the first, so close() skips the listener
     * removal.
     */
    private DataBindingPanel panel;

    @After
    public void close()
    {
        // The manager is a singleton shared across tests, so this panel's tree is removed from its
        // listeners. The cast is needed because getDataControlsTree is typed as a JTree.
        if (panel != null)
            DataControlManager.getInstance().removeListener((DataBindingPanelTree)panel.getDataControlsTree());
        Ide.setActiveWorkspace(null);
    }

    @Test
    public void publishesOneUniquelyNamedDataControlPerApplicationModuleOnce()
    {
        JboApplication application = JdvApplication.createApplication(project, null);
        // Two modules share the short name HrAM in different packages, and the third has no
        // package.
        application.getAppModuleNames().addAll(Arrays.asList("model.HrAM", "model.sales.HrAM", "PlainAM"));
        // The preset names line up with the modules: the first two are equal, and the third is
        // null.
        application.getDataControlNames().addAll(Arrays.asList("HrAMDataControl", "HrAMDataControl", null));
        BC4JDataControlProvider provider = new BC4JDataControlProvider();
        ArrayList<DataControl> controls = new ArrayList<DataControl>();
        Map<String, Object> cache = new HashMap<String, Object>();

        // The same list and cache are passed to both calls. Expecting three controls afterwards
        // means the second call adds none.
        provider.publishDataControls(new Workspace(), project, controls, cache);
        provider.publishDataControls(new Workspace(), project, controls, cache);

        assertEquals(3, controls.size());
        assertEquals("HrAMDataControl", controls.get(0).getId());
        assertEquals("model", controls.get(0).getPackageName());
        // The clashing second name gets a "1" suffix, HrAMDataControl becoming HrAMDataControl1,
        // and takes its package from model.sales.HrAM.
        assertEquals("HrAMDataControl1", controls.get(1).getId());
        assertEquals("model.sales", controls.get(1).getPackageName());
        // The null preset becomes the short name plus "DataControl", so PlainAM becomes
        // PlainAMDataControl. A module name without a dot leaves the package null.
        assertEquals("PlainAMDataControl", controls.get(2).getId());
        assertNull(controls.get(2).getPackageName());
        assertSame(project, controls.get(2).getDefProject());
        // The application's own list is expected to hold the renamed second entry, while the third
        // stays null.
        assertEquals(Arrays.asList("HrAMDataControl", "HrAMDataControl1", null), application.getDataControlNames());
    }

    @Test
    public void aModuleWithTwoViewObjectsShowsBothWithTheirAttributes() throws Exception
    {
        StartedPlugin.start();
        // The project gets a location in the temporary folder; the src/ files below are written
        // into the same folder.
        project.setURL(new File(folder.getRoot(), "Model.jpr").toURI().toURL());
        // The module uses two view objects, as Depts and Emps. DeptView has two attributes and
        // EmpView has one.
        WrittenFiles.write(folder.getRoot(), "src/model/HrAM.xml",
            "<AppModule Name='HrAM'><ViewUsage Name='Depts' ViewObjectName='model.DeptView'/>"
              + "<ViewUsage Name='Emps' ViewObjectName='model.EmpView'/></AppModule>");
        WrittenFiles.write(folder.getRoot(), "src/model/DeptView.xml",
            "<ViewObject Name='DeptView'><ViewAttribute Name='Deptno' Type='java.lang.Integer'/>"
              + "<ViewAttribute Name='Dname' Type='java.lang.String'/></ViewObject>");
        WrittenFiles.write(folder.getRoot(), "src/model/EmpView.xml",
            "<ViewObject Name='EmpView'><ViewAttribute Name='Ename' Type='java.lang.String'/>"
              + "</ViewObject>");
        Workspace workspace = WrittenFiles.workspace(project);
        Ide.setActiveWorkspace(workspace);
        // The manager is populated before the panel is created.
        DataControlManager.getInstance().populateDataControlListNow();
        panel = new DataBindingDockeableWindow().getDbPanel();
        panel.setContext(new Context(workspace, project));

        JTree tree = panel.getDataControlsTree();
        TreeNode root = (TreeNode)tree.getModel().getRoot();
        String shown = null;
        // Picks the root child whose data control belongs to this test's project. If several
        // match, the last one wins, and if none match, shown stays null.
        for (int i = 0; i < root.getChildCount(); i++)
            if (((DefaultDataControlTreeNode)root.getChildAt(i)).getDataControl().getDefProject() == project)
                shown = names(tree, new TreePath(new Object[] { root, root.getChildAt(i) }));
        // Each node's name is followed by its children's names in brackets, down to attribute
        // level.
        assertEquals("model.HrAMDataControl[Depts[Deptno, Dname], Emps[Ename]]", shown);
    }

    /** The node's name and, as the user opens it, its children's, two levels down. */
    private static String names(JTree tree, TreePath path)
    {
        // Each path is expanded before its children are read. A path of length 4, meaning root,
        // data control, view usage and attribute, is named without expanding, which limits the
        // walk to two levels below the data control. Children that are not DataControlTreeNodes
        // are skipped.
        DataControlTreeNode node = (DataControlTreeNode)path.getLastPathComponent();
        List<String> children = new ArrayList<String>();
        if (path.getPathCount() < 4)
        {
            tree.expandPath(path);
            for (int i = 0; i < node.getChildCount(); i++)
                if (node.getChildAt(i) instanceof DataControlTreeNode)
                    children.add(names(tree, path.pathByAddingChild(node.getChildAt(i))));
        }
        // A node without collected children gives its bare name; otherwise the list's toString is
        // appended, as in "Depts[Deptno, Dname]".
        return node.getModelObjectName() + (children.isEmpty() ? "" : children.toString());
    }
}
