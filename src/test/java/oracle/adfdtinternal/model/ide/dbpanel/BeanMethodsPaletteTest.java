/*
 * Writes a Model project whose dcx names a JavaBean data control, plus bean XML for HrService and
 * Dept. A workspace holding that project is made active while the palette window is shown, and the
 * test waits for the palette to settle. The data control's node is then rendered as bracketed text
 * by shown, which loads each container's children on the way, so one string comparison checks the
 * names, nesting and order of the whole subtree. close hides the window after each test.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The data control palette shows the methods of a bean data control, from its bean XML, with
 * their parameters and returns, and the built-in operations.
 */
public class BeanMethodsPaletteTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept so that close can hide the window this test showed.
     */
    private DataBindingDockeableWindow window;

    /**
     * Hides the palette again, so that it does not refill on the next test's workspace.
     */
    @After
    public void close() throws Exception
    {
        ShownPalette.hide(window);
    }

    @Test
    public void aBeanDataControlShowsItsMethodsAndOperations() throws Exception
    {
        StartedPlugin.start();
        // The dcx registers HrService as a JavaBean data control; the bean XML below gives its
        // attribute and its methods.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='HrService' BeanClass='model.HrService' Package='model' SupportsTransactions='true'/></DataControlConfigs>");
        // findDepts returns a collection of model.Dept and takes one String parameter, and
        // countDepts returns an int. The constructor entry does not appear in the expected tree.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/model/HrService.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='HrService'" +
              " Package='model' BeanClass='model.HrService' isJavaBased='true'>" +
              "<Attribute Name='title' Type='java.lang.String'/>" +
              "<MethodAccessor id='findDepts' Type='java.util.List' BeanClass='model.Dept' IsCollection='true'" +
              " ReturnNodeName='Dept'><ParameterInfo id='name' Type='java.lang.String'/></MethodAccessor>" +
              "<MethodAccessor id='countDepts' Type='int' ReturnNodeName='return'/>" +
              "<ConstructorMethod id='HrService'/></JavaBean>");
        // Dept's bean XML gives each element of the findDepts collection its name attribute.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/model/Dept.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='Dept'" +
              " Package='model' BeanClass='model.Dept' isJavaBased='true'>" +
              "<Attribute Name='name' Type='java.lang.String'/></JavaBean>");
        Project project = WrittenFiles.dataControlsProject(tmp.getRoot(), "Model/Model.jpr");
        Workspace workspace = WrittenFiles.workspace(tmp.getRoot(), "app.jws", project);

        // The palette is shown first and the workspace made active afterwards; settle waits before
        // the tree is read.
        window = ShownPalette.show();
        JTree tree = window.getDbPanel().getDataControlsTree();
        Ide.setActiveWorkspace(workspace);
        ShownPalette.settle();

        // A node with children is written as name[child, ...]. Folders appear under their class
        // name, and a method as its name with parameter types, followed by its return, so
        // countDepts()[int] is a method returning int.
        assertEquals("HrService[title, ActionsFolderNode[Commit, Rollback], countDepts()[int], findDepts(String)[" +
                     "JSR227ParametersFolder[name], Dept[name, ActionsFolderNode[Execute, First, Last, Next, Previous, " +
                     "setCurrentRowWithKey, setCurrentRowWithKeyValue]]]]",
                     shown((DefaultMutableTreeNode)((DefaultMutableTreeNode)tree.getModel().getRoot()).getChildAt(0)));
    }

    /**
     * Renders a node as its name, followed by its children in brackets separated by commas,
     * recursing depth first. Container nodes are asked to load their children before they are
     * counted. Nodes whose class name contains Folder are named by class and all others by
     * toString, with String.valueOf turning a null text into "null". For example, a folder holding
     * Commit and Rollback gives ActionsFolderNode[Commit, Rollback], and a leaf gives just its
     * text.
     */
    private static String shown(TreeNode node)
    {
        if (node instanceof ContainerNode)
            ((ContainerNode)node).loadChildNodes();
        String name = node.getClass().getSimpleName().contains("Folder") ? node.getClass().getSimpleName()
            : String.valueOf(node.toString());
        if (node.getChildCount() == 0)
            return name;
        StringBuilder text = new StringBuilder(name).append('[');
        for (int i = 0; i < node.getChildCount(); i++)
            text.append(i > 0 ? ", " : "").append(shown(node.getChildAt(i)));
        return text.append(']').toString();
    }
}
