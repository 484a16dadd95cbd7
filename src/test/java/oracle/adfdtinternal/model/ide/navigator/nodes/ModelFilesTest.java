/*
 * Checks the design-time objects built from a page definition, a CPX application file and a DCX
 * data control configuration, and that edits made to them reach the file on disk. Each test writes
 * a file into the temporary folder, has the node factory create the node for its URL, and inspects
 * the container, application or configuration that node holds. The last test changes a bean XML's
 * BeanClass through the property inspector on the event thread, checks the saved file, and is
 * skipped when there is no display.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdt.model.datacontrols.JUDTJavaBeanDataControl;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdtinternal.model.ide.ShownDialogs;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.placeholderdc.objects.JUDTPlaceholderDataControl;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Ide;
import oracle.ide.inspector.Inspector;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ideimpl.PluginLauncher;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The design-time model of the ADFm files, read from and written to the files the user opens.
 */
public class ModelFilesTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The plugin is started once for the whole class, before any node is created from a URL.
     */
    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    private URL write(String name, String text) throws Exception
    {
        // Returns a file URL because nodes are looked up and created by URL.
        return WrittenFiles.write(folder.getRoot(), name, text).toURI().toURL();
    }

    /**
     * Pairs each id with its binding's simple class name, so an assertion checks both the order
     * and which class each element produced.
     */
    private static List<String> ids(List<? extends ControlBinding> bindings)
    {
        List<String> ids = new ArrayList<String>();
        for (ControlBinding binding : bindings)
            ids.add(binding.getId() + ":" + binding.getClass().getSimpleName());
        return ids;
    }

    @Test
    public void thePageDefinitionListsFindsAddsAndRemovesItsBindings() throws Exception
    {
        // One iterator, four bindings of different element kinds, and an event map whose producer
        // refers to the iterator by its id.
        URL url = write("mainPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1' id='mainPageDef'>" +
            "<executables><iterator id='deptIter' Binds='Dept' DataControl='DeptBean' RangeSize='10'/></executables>" +
            "<bindings><attributeValues id='name' IterBinding='deptIter'><AttrNames><Item Value='name'/></AttrNames>" +
            "</attributeValues><action id='Commit' DataControl='DeptBean' Action='commitTransaction'/>" +
            "<table id='DeptTable' IterBinding='deptIter'/><tree id='DeptTree' IterBinding='deptIter'>" +
            "<nodeDefinition DefName='model.Dept'><AttrNames><Item Value='name'/></AttrNames></nodeDefinition></tree>" +
            "</bindings><eventMap><event name='deptChanged'>" +
            "<producer region='deptIter'><consumer region='r1' handler='onDept'/></producer></event></eventMap>" +
            "</pageDefinition>");
        // The cast holds only if the factory makes a binding container node for this page
        // definition.
        BindingContainerXmlNode node = (BindingContainerXmlNode)NodeFactory.findOrCreate(url);
        PageDefinition container = node.getContainer();

        assertEquals("[deptIter:IteratorBinding]", ids(container.getIterators()).toString());
        // In file order, attributeValues becomes CtrlValue, action becomes CtrlAction, table
        // becomes CtrlRange and tree becomes CtrlHier.
        assertEquals("[name:CtrlValue, Commit:CtrlAction, DeptTable:CtrlRange, DeptTree:CtrlHier]",
                     ids(container.getControlDefs()).toString());
        assertEquals("Commit", container.findControlBinding("Commit").getId());
        assertEquals("DeptTable", container.findControlBinding("DeptTable").getId());
        // The tree's first nodeDefinition gives a type rule with view definition model.Dept and
        // the attribute name.
        CtrlHierTypeBinding rule = ((CtrlHier)container.findControlBinding("DeptTree")).getTypeBindings().get(0);
        assertEquals("model.Dept[name]", rule.getViewDefName() + Arrays.toString(rule.getAttrNames()));
        IteratorBinding iterator = container.findIteratorBinding("deptIter");
        assertEquals("Dept", iterator.getVOName());
        assertEquals("[name]", Arrays.toString(container.findControlBinding("name").getAttrNames()));
        // The value binding resolves its IterBinding name to the same iterator found by id.
        assertEquals(iterator, container.findControlBinding("name").getIteratorBinding());
        // The producer is looked up by its region, the iterator id, and must list the r1 consumer
        // with handler onDept.
        assertTrue(container.getEventMap().getEventObjectByName("deptChanged").getProducerObjectByRefName("deptIter")
                   .hasConsumerByRegionAndHandlerName("r1", "onDept"));

        // DCTextField gives a binding that is written as an attributeValues element, the same kind
        // as name.
        ControlBinding loc = container.createControlBinding("DCTextField", null);
        loc.setId("loc");
        loc.setIterBindingName("deptIter");
        loc.setAttrNames(new String[] { "loc" });
        // Adding and then removing changes the file with no explicit save, since the parse below
        // reads straight from the URL.
        container.addControlBinding(loc);
        container.removeControlBinding(container.findControlBinding("name"));

        // A fresh parser reads the saved bytes, not the node. The Element casts need the bindings
        // element to contain no text nodes between its children.
        NodeList bindings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(url.openStream())
            .getElementsByTagName("bindings").item(0).getChildNodes();
        List<String> written = new ArrayList<String>();
        for (int i = 0; i < bindings.getLength(); i++)
            written.add(((Element)bindings.item(i)).getTagName() + ":" + ((Element)bindings.item(i)).getAttribute("id"));
        // loc is appended at the end and name is gone, while the other bindings keep their order.
        assertEquals("[action:Commit, table:DeptTable, tree:DeptTree, attributeValues:loc]", written.toString());
        // The container built from the node agrees with the file, and loc is a CtrlValue.
        assertEquals("[Commit:CtrlAction, DeptTable:CtrlRange, DeptTree:CtrlHier, loc:CtrlValue]",
                     ids(node.getContainer().getControlDefs()).toString());
        assertEquals("[loc]", Arrays.toString(node.getContainer().findControlBinding("loc").getAttrNames()));
    }

    @Test
    public void aJClientPageDefinitionGetsTheJClientBindings() throws Exception
    {
        // The jcuimodel namespace marks this as a JClient page definition, which changes the
        // binding classes used.
        URL url = write("formPageDef.xml",
            "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/jcuimodel' version='11.1.1' id='formPageDef'>" +
            "<executables><iterator id='deptIter' Binds='Dept' DataControl='DeptBean'/></executables>" +
            "<bindings><attributeValues id='name' IterBinding='deptIter'/><list id='loc' IterBinding='deptIter'/>" +
            "<table id='DeptTable' IterBinding='deptIter'/><label id='title'/></bindings></pageDefinition>");
        PageDefinition container = ((BindingContainerXmlNode)NodeFactory.findOrCreate(url)).getContainer();

        assertEquals("[deptIter:IteratorBinding]", ids(container.getExecutables()).toString());
        // The same attributeValues and table elements now give JClient classes, and list and label
        // give a combo box and a label binding.
        assertEquals("[name:JUDTTextField, loc:JUDTComboBox, DeptTable:JUDTTable, title:JUDTLabel]",
                     ids(container.getControlDefs()).toString());
    }

    @Test
    public void theApplicationFindsItsPageDefinitionUsages() throws Exception
    {
        // The page map ties page URIs to usage ids, and the usages list ties those ids to page
        // definition paths, in the opposite order.
        URL url = write("DataBindings.cpx",
            "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
            " Package='view' ClientType='Generic'><pageMap><page path='/main.jspx' usageId='view_mainPageDef'/>" +
            "<page path='/other.jspx' usageId='view_otherPageDef'/></pageMap><pageDefinitionUsages>" +
            "<page id='view_otherPageDef' path='view.pageDefs.otherPageDef'/>" +
            "<page id='view_mainPageDef' path='view.pageDefs.mainPageDef'/></pageDefinitionUsages>" +
            "<dataControlUsages><dc id='DeptBean' path='model.DeptBean'/></dataControlUsages></Application>");
        CpxNode node = (CpxNode)NodeFactory.findOrCreate(url);

        assertEquals(2, node.getAppDef().getPageDefinitionUsages().size());
        // /main.jspx is followed through its usageId to the matching usage, whose path is
        // returned.
        assertEquals("view.pageDefs.mainPageDef", node.getAppDef().getPageDefinitionUsageForURI("/main.jspx").getPath());
        assertEquals("view_otherPageDef",
                     node.getAppDef().getPageDefinitionUsageWithPath("view.pageDefs.otherPageDef").getId());
        // A URI missing from the page map gives null.
        assertNull(node.getAppDef().getPageDefinitionUsageForURI("/none.jspx"));
        assertEquals("[DeptBean]", node.getAppDef().getDataControlNames().toString());
        // DeptBean is already taken, so a new id built from it gets the suffix 1.
        assertEquals("DeptBean1", node.getAppDef().createNewDataControlId("DeptBean"));

        Application application = node.getAppDef();
        PageDefinitionUsage usage = application.createPageDefinitionUsage();
        usage.setId("view_newPageDef");
        usage.setPath("view.pageDefs.newPageDef");
        // The usage is added first and the map entry pointing to its id second; the file is read
        // right after to see both written.
        application.addPageDefinitionUsage(usage);
        application.addPageMapEntry("/new.jspx", "view_newPageDef");
        String written = WrittenFiles.read(new File(url.toURI()));
        // If this fails, the message shows the whole written file.
        assertTrue(written, written.contains("path=\"/new.jspx\" usageId=\"view_newPageDef\""));
        assertEquals("view.pageDefs.newPageDef", application.getPageDefinitionUsageForURI("/new.jspx").getPath());
    }

    @Test
    public void theConfigurationListsItsDataControlsByKind() throws Exception
    {
        // Three data controls of three kinds, each in the datacontrol namespace inside the
        // configuration.
        URL url = write("DataControls.dcx",
            "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1' id='DataControls'" +
            " Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='DeptBean'" +
            " BeanClass='model.DeptBean' Package='model' SupportsTransactions='true'/>" +
            "<PlaceholderDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='Sample' Package='model'/>" +
            "<BC4JDataControl xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='HrAMDataControl' Package='model'/>" +
            "</DataControlConfigs>");
        DataControlConfigurationNode node = (DataControlConfigurationNode)NodeFactory.findOrCreate(url);

        List<DataControl> dataControls = node.getConfiguration().getDataControls();
        // The list keeps file order, and each element kind maps to its own data control class.
        assertEquals(3, dataControls.size());
        assertTrue(dataControls.get(0) instanceof JUDTJavaBeanDataControl);
        assertEquals("model.DeptBean", dataControls.get(0).getFullName());
        // For the Java bean, both the full name and the definition class come from BeanClass
        // model.DeptBean.
        assertEquals("model.DeptBean", dataControls.get(0).getDefinitionClass());
        assertTrue(dataControls.get(0).supportsTransactions());
        assertTrue(dataControls.get(1) instanceof JUDTPlaceholderDataControl);
        assertTrue(dataControls.get(2) instanceof JUDTBC4JDataControl);
        // The BC4J control's package comes from its Package attribute.
        assertEquals("model", dataControls.get(2).getPackageName());
        assertEquals("Sample", node.getConfiguration().findDataControl("Sample").getId());
    }

    @Test
    public void aBeanGivenItsClassInTheInspectorTakesTheMembersOfThatClass() throws Exception
    {
        // Skipped rather than failed on a headless run, because the inspector opens a window.
        Assume.assumeFalse("the inspector needs a display (xvfb-run)", GraphicsEnvironment.isHeadless());
        File root = folder.getRoot();
        WrittenFiles.write(root, "Model/src/model/Emp.java",
              "package model; public class Emp { private String ename; private Integer empno;" +
              " public String getEname() { return ename; } public void setEname(String ename) { this.ename = ename; }" +
              " public Integer getEmpno() { return empno; } public void setEmpno(Integer empno) { this.empno = empno; } }");
        // BeanClass starts as model.Employee and lists sal, which Emp lacks, while Emp's empno is
        // missing, so the final file shows whether the members were replaced.
        File file = WrittenFiles.write(root, "Model/src/model/Emp.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Emp' Package='model'" +
              " BeanClass='model.Employee' isJavaBased='true'><Attribute Name='ename' Type='java.lang.String'/>" +
              "<Attribute Name='sal' Type='java.lang.Integer'/></JavaBean>");
        Project project = WrittenFiles.dataControlsProject(root, "Model/Model.jpr");
        project.open();
        // The previous active project is kept so the finally block can restore it even if the edit
        // throws.
        Project previous = Ide.getActiveProject();
        Ide.setActiveProject(project);
        try
        {
            final XmlModel model = WrittenFiles.open(BeanModelXmlNode.class, file).getXmlContext(project).getModel();
            // Swing components are only touched on the event thread; invokeAndWait blocks until
            // the window, inspector and table edit are done.
            SwingUtilities.invokeAndWait(() ->
            {
                try
                {
                    PluginLauncher.showMainWindow();
                    // The first table in the shown inspector holds name and value rows, with
                    // column 0 the property name and column 1 its value.
                    JTable table = ShownDialogs.shown(Inspector.inspect(model, model.getDocument().getDocumentElement()),
                                                      JTable.class).get(0);
                    for (int row = 0; row < table.getRowCount(); row++)
                        if ("BeanClass".equals(table.getValueAt(row, 0)))
                            table.setValueAt("model.Emp", row, 1);
                }
                catch (Exception e)
                {
                    // The lambda cannot throw checked exceptions, so they are wrapped here, and
                    // invokeAndWait rethrows the wrapper inside an InvocationTargetException.
                    throw new IllegalStateException(e);
                }
            });
            // the bean takes the members of its class on a later turn of the event thread
            SwingUtilities.invokeAndWait(() -> { });
        }
        finally
        {
            Ide.setActiveProject(previous);
        }
        // Read once the event thread is done, the saved file must name model.Emp, include empno
        // from the class and no longer list sal.
        String text = WrittenFiles.read(file);
        assertTrue(text, text.contains("BeanClass=\"model.Emp\"") && text.contains("Name=\"empno\"")
                         && !text.contains("Name=\"sal\""));
    }
}
