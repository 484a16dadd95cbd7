/*
 * Drives the data control palette against projects written into a temporary folder. openPage
 * writes an HrService bean data control, its metadata and an empty page, shows the palette, makes
 * the project active and opens the page. The binding tests then find a palette node with child,
 * bind it through a DataBindingManager, and check the page definition and .cpx XML written to
 * disk. The reopening test builds its own view object project instead and compares the tree with
 * the text that shown renders. The palette window is kept in a field so that the @After step can
 * clear the active project and workspace and hide it between tests.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.controls.ContainerNode;
import oracle.adfdtinternal.model.ide.controls.DataControlTreeNode;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.model.J2eeSettings;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A collection of the data control palette: bound onto a page, and opened again in the palette.
 */
public class PaletteCollectionBindingTest
{
    /**
     * Each test writes its files under a fresh folder that JUnit deletes afterwards, so paths such
     * as Model/adfmsrc/... are relative to its root.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set only once a test shows the palette; it stays null when a test is skipped by its
     * assumption before that, and hide accepts null.
     */
    private DataBindingDockeableWindow window;

    /**
     * Runs after every test, skipped or failed ones included: ShownPalette.hide clears the active
     * project and workspace and hides the window, so the next test's workspace does not refill a
     * palette left showing.
     */
    @After
    public void close() throws Exception
    {
        ShownPalette.hide(window);
    }

    /**
     * Set by openPage for the binding tests; the reopening test uses a local project instead.
     */
    private Project project;
    /**
     * The main.jspx file; its URL is passed to findOrCreateBindingContainer, and the expected page
     * definition name mainPageDef is its base name main followed by PageDef.
     */
    private File page;
    /**
     * The DataBindings.cpx file, read again after binding to check the page usage added to it.
     */
    private File cpx;

    /**
     * Writes a project with the bean data control HrService (a collection depts, a method
     * findDepts(String)), its .cpx and the page main.jspx, which has no page definition yet; shows
     * the palette over it and opens the page. The palette's tree.
     */
    private JTree openPage() throws Exception
    {
        // Skips the calling test rather than failing it when there is no display, since the page
        // is opened in an editor.
        Assume.assumeFalse("the editor needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        StartedPlugin.start();
        // The .dcx registers one JavaBean data control, HrService, in package model; its bean
        // model is the HrService.xml written next.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='HrService' BeanClass='model.HrService' Package='model'/></DataControlConfigs>");
        // HrService exposes depts as a collection attribute and findDepts as a
        // collection-returning method with one String parameter called name; both have model.Dept
        // as their element bean.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/model/HrService.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='HrService'" +
              " Package='model' BeanClass='model.HrService' isJavaBased='true'>" +
              "<AccessorAttribute id='depts' IsCollection='true' BeanClass='model.Dept'/>" +
              "<MethodAccessor id='findDepts' Type='java.util.List' BeanClass='model.Dept' IsCollection='true'>" +
              "<ParameterInfo id='name' Type='java.lang.String'/></MethodAccessor></JavaBean>");
        // Dept declares name before loc, yet the table binding the first test expects lists them
        // as loc, then name.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/model/Dept.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1' id='Dept'" +
              " Package='model' BeanClass='model.Dept' isJavaBased='true'><Attribute Name='name'" +
              " Type='java.lang.String'/><Attribute Name='loc' Type='java.lang.String'/></JavaBean>");
        // Points the metadata directory at both the .dcx and the .cpx written here.
        WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/META-INF/adfm.xml",
              "<MetadataDirectory xmlns='http://xmlns.oracle.com/adfm/metainf' version='11.1.1'>" +
              "<DataControlRegistry path='DataControls.dcx'/><DataBindingRegistry path='view/DataBindings.cpx'/>" +
              "</MetadataDirectory>");
        // Starts with no usages and Package view; after binding, the usage id view_mainPageDef
        // joins this package and the page definition name with an underscore.
        cpx = WrittenFiles.write(tmp.getRoot(), "Model/adfmsrc/view/DataBindings.cpx",
              "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1.0'" +
              " id='DataBindings' Package='view'/>");
        // An empty JSP document with no page definition yet, so binding has to create one.
        page = WrittenFiles.write(tmp.getRoot(), "Model/public_html/main.jspx",
              "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' version='2.1'/>");
        project = WrittenFiles.dataControlsProject(tmp.getRoot(), "Model/Model.jpr");
        // The public_html folder becomes both the project's HTML root and an entry of its HTML
        // content set's URL path; main.jspx lies directly under it.
        URL html = new File(tmp.getRoot(), "Model/public_html/").toURI().toURL();
        J2eeSettings.getInstance(project).setHtmlRootDirectory(html);
        J2eeSettings.getInstance(project).getHtmlContentSet().getURLPath().add(html);
        Workspace workspace = WrittenFiles.workspace(tmp.getRoot(), "app.jws", project);

        // The palette is shown before the workspace and project are made active, and settle is
        // called before the page is opened.
        window = ShownPalette.show();
        JTree tree = window.getDbPanel().getDataControlsTree();
        Ide.setActiveWorkspace(workspace);
        Ide.setActiveProject(project);
        // settle sleeps 500 ms and then waits for an empty task on the event thread, so events
        // queued before it have been processed.
        ShownPalette.settle();
        WrittenFiles.openInEditor(page);
        return tree;
    }

    /**
     * The page has no page definition yet: binding the collection makes one named after the page
     * in the project's page definition package, its usage in the .cpx with its path, and a table
     * binding of the collection's attributes.
     */
    @Test
    public void aCollectionBoundOnAPageWritesItsPageDefinitionUsageAndTable() throws Exception
    {
        JTree tree = openPage();
        // child loads HrService's children and returns the one whose text is depts.
        DataControlTreeNode depts = child((TreeNode)tree.getModel().getRoot(), "HrService", "depts");

        // the page's editor binds what is dropped on it through the binding manager
        DataBindingManager manager = new DataBindingManager();
        // The page is given by URL; since it has no page definition, the returned container is the
        // one written to model/pageDefs/mainPageDef.xml and checked below.
        PageDefinition container = manager.findOrCreateBindingContainer(project, page.toURI().toURL(), depts);
        // DCTable over the depts node gives a table binding over an iterator named deptsIterator,
        // as the expected XML shows.
        ControlBinding table = manager.createControlBinding(container, "DCTable", depts);

        // The full name is the package and the id: model.pageDefs plus mainPageDef.
        assertEquals("model.pageDefs.mainPageDef", table.getBindingContainer().getFullName());
        String pageDef = WrittenFiles.read(new File(tmp.getRoot(), "Model/adfmsrc/model/pageDefs/mainPageDef.xml"));
        assertTrue(pageDef, pageDef.contains(" id=\"mainPageDef\"") && pageDef.contains(" Package=\"model.pageDefs\""));
        // Matches the whole bindings element, so an extra binding, or name listed before loc,
        // fails the check.
        assertTrue(pageDef, pageDef.contains("<bindings><table IterBinding=\"deptsIterator\" id=\"depts\"><AttrNames>" +
                                             "<Item Value=\"loc\"/><Item Value=\"name\"/></AttrNames></table></bindings>"));
        String usages = WrittenFiles.read(cpx);
        // The usage's path is the page definition's full name, and its id is the .cpx package view
        // joined to mainPageDef.
        assertTrue(usages, usages.contains("<page id=\"view_mainPageDef\" path=\"model.pageDefs.mainPageDef\"/>"));
    }

    /**
     * A method's parameter bound on a page binds its method once: the method action, which its
     * dialog shows, passes the parameter's variable, which the parameter's binding shows.
     */
    @Test
    public void aMethodParameterBoundOnAPageWritesItsMethodAction() throws Exception
    {
        JTree tree = openPage();
        // The method node's text carries its parameter types, so the match is against
        // findDepts(String), not findDepts.
        DataControlTreeNode method = child((TreeNode)tree.getModel().getRoot(), "HrService", "findDepts(String)");
        ((ContainerNode)method).loadChildNodes();
        // After loading, the method's first child holds the parameter nodes, and its first child
        // is the name parameter bound below.
        DataControlTreeNode name = (DataControlTreeNode)((TreeNode)method).getChildAt(0).getChildAt(0);

        DataBindingManager manager = new DataBindingManager();
        PageDefinition container = manager.findOrCreateBindingContainer(project, page.toURI().toURL(), name);
        // Set up before the binding call, so the helper is already waiting when the dialog appears
        // and can press its OK button.
        final Future<JDialog> dialog = ShownDialogs.pressOnNext("OK");
        // an OK refused leaves the dialog shown: it is closed, which cancels the binding
        new Thread()
        {
            public void run()
            {
                try
                {
                    // Waits up to 10 seconds for the dialog; if none comes, the exception ends the
                    // thread without disposing anything.
                    dialog.get(10, TimeUnit.SECONDS);
                    // Gives the OK press 3 seconds to take effect; any JDialog still showing after
                    // that is disposed.
                    Thread.sleep(3000);
                    // Window.getWindows lists all windows the application has made, so every
                    // showing dialog is closed, not only the one the future returned.
                    for (final Window window : Window.getWindows())
                        if (window instanceof JDialog && window.isShowing())
                            SwingUtilities.invokeLater(new Runnable()
                            {
                                public void run()
                                {
                                    // Done through invokeLater so the Swing window is disposed on
                                    // the event dispatch thread.
                                    window.dispose();
                                }
                            });
                }
                catch (Exception e)
                {
                }
            }
        }.start();
        // Binding the parameter with a text field writes the method action as well as the
        // parameter's own attribute binding.
        manager.createControlBinding(container, "DCTextField", name);

        String pageDef = WrittenFiles.read(new File(tmp.getRoot(), "Model/adfmsrc/model/pageDefs/mainPageDef.xml"));
        // Expects exactly one methodAction for findDepts, whose NamedData takes its value from the
        // variable findDepts_name (method name, underscore, parameter name), followed by an
        // attributeValues binding over the variables iterator for that same variable.
        assertTrue(pageDef, pageDef.contains("<bindings><methodAction DataControl=\"HrService\"" +
                                             " InstanceName=\"HrService.dataProvider\" MethodName=\"findDepts\"" +
                                             " ReturnName=\"HrService.methodResults.HrService_dataProvider_findDepts_result\"" +
                                             " id=\"findDepts\"><NamedData NDName=\"name\" NDType=\"java.lang.String\"" +
                                             " NDValue=\"${bindings.findDepts_name}\"/></methodAction><attributeValues" +
                                             " IterBinding=\"variables\" id=\"name\"><AttrNames>" +
                                             "<Item Value=\"findDepts_name\"/></AttrNames></attributeValues></bindings>"));
    }

    /**
     * A view object's collection, closed and opened again, lists its attributes once, the
     * operations of its rows and of the collection in its actions folder, and its criteria.
     */
    @Test
    public void aReopenedCollectionListsItsAttributesOnceWithItsOperations() throws Exception
    {
        // Needs no display, unlike openPage, since no editor is opened; the data control comes
        // from an application module and a view object rather than a bean.
        StartedPlugin.start();
        // HrAM exposes the view object usage Depts of model.DeptView, which has two attributes,
        // Deptno and Dname.
        WrittenFiles.write(tmp.getRoot(), "src/model/HrAM.xml",
            "<AppModule Name='HrAM'><ViewUsage Name='Depts' ViewObjectName='model.DeptView'/></AppModule>");
        WrittenFiles.write(tmp.getRoot(), "src/model/DeptView.xml",
            "<ViewObject Name='DeptView'><ViewAttribute Name='Deptno' Type='java.lang.Integer'/>"
              + "<ViewAttribute Name='Dname' Type='java.lang.String'/></ViewObject>");
        Project project = WrittenFiles.project(tmp.getRoot(), "Model.jpr");
        Workspace workspace = WrittenFiles.workspace(tmp.getRoot(), "app.jws", project);

        window = ShownPalette.show();
        JTree tree = window.getDbPanel().getDataControlsTree();
        Ide.setActiveWorkspace(workspace);
        Ide.setActiveProject(project);
        ShownPalette.settle();
        // The data control is looked up as HrAMDataControl, the application module name HrAM
        // followed by DataControl.
        DefaultMutableTreeNode depts = (DefaultMutableTreeNode)child((TreeNode)tree.getModel().getRoot(),
                                                                    "HrAMDataControl", "Depts");
        TreePath path = new TreePath(depts.getPath());
        // Expanding, collapsing and expanding again reopens the node; the assertion fails if the
        // second expansion adds the attributes again.
        tree.expandPath(path);
        tree.collapsePath(path);
        tree.expandPath(path);

        // shown renders the whole subtree, so the expected text fixes the order: the two
        // attributes, then a folder with thirteen operations, then a folder with the criteria
        // entry.
        assertEquals("Depts[Deptno, Dname, AdfDtRes 5[Create, Delete, Execute, Find, First, Last, Next, NextSet, " +
                     "Previous, PreviousSet, removeRowWithKey, setCurrentRowWithKey, setCurrentRowWithKeyValue], " +
                     "AdfDtRes 8[All Queriable Attributes]]",
                     shown(depts));
    }

    /** The child of that name of the data control of that name, with the data control's children loaded. */
    private static DataControlTreeNode child(TreeNode root, String dataControl, String name)
    {
        // Visits the data controls in order and matches them with endsWith, loading children only
        // for a match, then compares each child's toString text with name; returns null when
        // nothing matches.
        for (int i = 0; i < root.getChildCount(); i++)
        {
            TreeNode control = root.getChildAt(i);
            if (!((DataControlTreeNode)control).getModelObjectName().endsWith(dataControl))
                continue;
            ((ContainerNode)control).loadChildNodes();
            for (int j = 0; j < control.getChildCount(); j++)
                if (String.valueOf(control.getChildAt(j)).equals(name))
                    return (DataControlTreeNode)control.getChildAt(j);
        }
        return null;
    }

    /**
     * Renders a node as its text, followed by its children's renderings in brackets separated by a
     * comma and a space; a leaf gets no brackets, so Depts with leaves Deptno and Dname gives
     * Depts[Deptno, Dname].
     */
    private static String shown(TreeNode node)
    {
        StringBuilder text = new StringBuilder(String.valueOf(node));
        if (node.getChildCount() > 0)
        {
            text.append('[');
            for (int i = 0; i < node.getChildCount(); i++)
                text.append(i > 0 ? ", " : "").append(shown(node.getChildAt(i)));
            text.append(']');
        }
        return text.toString();
    }
}
