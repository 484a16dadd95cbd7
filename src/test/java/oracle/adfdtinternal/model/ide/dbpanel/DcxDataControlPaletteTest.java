/*
 * Checks that the palette shows a data control declared in a project's DataControls.dcx together
 * with the attributes from its bean structure file, and that refreshing does not duplicate it. The
 * test writes a .dcx declaring JavaBean DeptBean and a DeptBean.xml with the attributes name and
 * loc, builds the project and workspace, shows the shared palette and activates the workspace. It
 * sends a Refresh action to the window's controller twice, then checks that the tree is unchanged
 * and that the manager holds one data control for the project. shown() loads each data control
 * node's children and prints the id followed by the child list.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.treemodel.DefaultDataControlTreeNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data control palette shows the data controls of a project's .dcx with the attributes of
 * their bean structure files.
 */
public class DcxDataControlPaletteTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void close()
    {
        // The active workspace is cleared so the next test does not inherit this one.
        Ide.setActiveWorkspace(null);
    }

    @Test
    public void aDcxDataControlShowsItsBeanAttributesOnceAfterEachRefresh() throws Exception
    {
        StartedPlugin.start();
        // The .dcx declares one JavaBean data control with id DeptBean, the id the tree shows.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='DeptBean' BeanClass='model.DeptBean' Package='model'/></DataControlConfigs>");
        // The bean structure file lists name before loc, the order the tree's children are
        // expected in.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/model/DeptBean.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='DeptBean'" +
              " Package='model' BeanClass='model.DeptBean' isJavaBased='true'>" +
              "<Attribute Name='name' Type='java.lang.String'/><Attribute Name='loc' Type='java.lang.String'/>" +
              "</JavaBean>");
        // The project file sits under Model, next to the adfmsrc folder written above.
        Project project = WrittenFiles.dataControlsProject(tmp.getRoot(), "Model/Model.jpr");
        Workspace workspace = WrittenFiles.workspace(tmp.getRoot(), "app.jws", project);

        DataBindingDockeableWindow window = ShownPalette.show();
        JTree tree = window.getDbPanel().getDataControlsTree();
        Ide.setActiveWorkspace(workspace);
        // One data control, DeptBean, with the children name and loc.
        assertEquals("[DeptBean[name, loc]]", shown(tree).toString());

        // The Refresh action is built with IdeAction.get and sent through the window's controller
        // with the workspace and project as context.
        IdeAction refresh = IdeAction.get(51, null, "Refresh", null, null, null, null, true);
        // Refreshing twice makes any data control added again by a repeated refresh show up as a
        // duplicate.
        for (int i = 0; i < 2; i++)
            window.getController().handleEvent(refresh, new Context(workspace, project));
        assertEquals("[DeptBean[name, loc]]", shown(tree).toString());
        // The count covers the shared manager's data controls defined by this project; duplicates
        // there would raise it above 1.
        int published = 0;
        for (DataControl dc : DataControlManager.getInstance().getAllDataControls())
            if (dc.getDefProject() == project)
                published++;
        assertEquals(1, published);
    }

    /**
     * The data controls the palette shows, each with its children, once the refill is done.
     */
    private static List<String> shown(JTree tree) throws Exception
    {
        ShownPalette.settle();
        List<String> shown = new ArrayList<String>();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
        for (int i = 0; i < root.getChildCount(); i++)
        {
            // Nodes other than data control nodes, such as a placeholder, are skipped.
            if (!(root.getChildAt(i) instanceof DefaultDataControlTreeNode))
                continue;
            DefaultDataControlTreeNode node = (DefaultDataControlTreeNode)root.getChildAt(i);
            ((ContainerNode)node).loadChildNodes();
            // The children are read after loadChildNodes is called on the node, cast to
            // ContainerNode.
            List<String> children = new ArrayList<String>();
            for (int j = 0; j < node.getChildCount(); j++)
                children.add(node.getChildAt(j).toString());
            // The id and the list's toString give entries such as DeptBean[name, loc].
            shown.add(node.getDataControl().getId() + children);
        }
        return shown;
    }
}
