/*
 * Checks that old binding files are rebuilt when opened: a DCContainer must come back as a
 * pageDefinition, a JboProject as an Application, and a DataControlConfigs as a configuration
 * document that also marks its project. Each test passes an XML string to MigrationDocs.open,
 * which writes it under a file name chosen from the root element (p1PageDef.xml, DataBindings.cpx
 * or DataControls.dcx), opens it, creates its XML context for a project so the setup hook runs,
 * and returns the migrated root. Assertions then look elements up with MigrationDocs.first, which
 * ignores namespaces and takes the first match in document order.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import static oracle.adfdtinternal.model.ide.xmled.migration.MigrationDocs.first;
import static oracle.adfdtinternal.model.ide.xmled.migration.MigrationDocs.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.model.Project;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Opening an old binding container (DCContainer) or an old cpx (JboProject): the registered setup
 * hook rebuilds it in the new layout.
 */
public class ContainerMigrationTest
{
    /**
     * A fresh folder per test; open creates Model.jpr at its root unless the test supplies its own
     * project.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test(timeout = 20000)
    public void openingADCContainerBuildsAPageDefinition() throws Exception
    {
        // One container holding every old kind under test: a plain, a method and an accessor
        // DCIterator, and controls of the text field, graph, single-selection list, HGrid, method
        // action and tree subtypes, all inside the old Contents wrapper.
        String xml = (
            "<DCContainer id='p1UIModel' Package='view' version='10.1.3.1' EnableTokenValidation='false'><Contents>"
            + "<DCIterator id='EmpIter' Binds='AppModule.EmpView' RangeSize='10'/>"
            + "<DCIterator id='findIter' SubType='DCMethodIterator' Binds='find.result' AMName='AppModule'/>"
            + "<DCIterator id='DeptIter' SubType='DCAccessorIterator' Binds='Dept' MasterBinding='EmpIter'/>"
            + "<DCControl id='name' SubType='DCTextField' IterBinding='EmpIter'>"
            + "<AttrNames><Item Value='Name'/></AttrNames></DCControl>"
            + "<DCControl id='graph' SubType='DCGraph' IterBinding='EmpIter' SeriesType='bar'>"
            + "<AttrNames><Item Value='Sal'/></AttrNames><ColumnLabels><Item Value='Salary'/></ColumnLabels></DCControl>"
            + "<DCControl id='dept' SubType='DCListSingleSel' IterBinding='EmpIter' ListOperMode='0' ListIter='DeptIter'>"
            + "<AttrNames><Item Value='DeptNo'/></AttrNames><ListAttrNames><Item Value='No'/></ListAttrNames></DCControl>"
            + "<DCControl id='grid' SubType='DCHGrid' IterBinding='EmpIter'><AttrArray><Item Value='Sal'/></AttrArray>"
            + "</DCControl>"
            + "<DCControl id='find' SubType='DCMethodAction' MethodName='find' DataControl='AppModule'>"
            + "<Params><Param NDName='id' NDType='int' NDValue='%null%'/><Param NDName='n' NDValue='7'/></Params>"
            + "</DCControl>"
            + "<DCControl id='emps' SubType='DCTree' IterBinding='EmpIter'><AttrNames><Item Value='Name'/></AttrNames>"
            + "<JUCtrlHierTypeBinding DefName='Emp'><AttrNames><Item Value='Name'/></AttrNames>"
            + "<Contents><Accessors><Item Value='Dept'/></Accessors></Contents></JUCtrlHierTypeBinding></DCControl>"
            + "</Contents></DCContainer>");

        Element root = open(folder, xml);

        assertEquals("pageDefinition", root.getLocalName());
        assertEquals("view", root.getAttribute("Package"));
        Element iterator = first(root, "iterator");
        // Binds "AppModule.EmpView" is split at the dot: the part before becomes DataControl and
        // the rest stays in Binds.
        assertEquals("AppModule", iterator.getAttribute("DataControl"));
        assertEquals("EmpView", iterator.getAttribute("Binds"));
        // Refresh is absent in the input and must come back as ifNeeded.
        assertEquals("ifNeeded", iterator.getAttribute("Refresh"));
        Element methodIterator = first(root, "methodIterator");
        // The method iterator's AMName becomes DataControl, and CheckParams "false" is added.
        assertEquals("AppModule", methodIterator.getAttribute("DataControl"));
        assertEquals("false", methodIterator.getAttribute("CheckParams"));
        assertEquals("EmpIter", first(root, "accessorIterator").getAttribute("MasterBinding"));
        Element list = first(root, "list");
        assertEquals("DeptIter", list.getAttribute("ListIter"));
        // DCListSingleSel becomes list, and ListOperMode "0" comes back as setAttribute while
        // ListIter and ListAttrNames are kept.
        assertEquals("setAttribute", list.getAttribute("ListOperMode"));
        assertEquals("No", first(first(list, "ListAttrNames"), "Item").getAttribute("Value"));
        // DCHGrid becomes table, and the Item from its AttrArray reappears under AttrNames.
        assertEquals("Sal", first(first(first(root, "table"), "AttrNames"), "Item").getAttribute("Value"));
        // DCTextField becomes attributeValues with its IterBinding and AttrNames kept.
        Element text = first(root, "attributeValues");
        assertEquals("EmpIter", text.getAttribute("IterBinding"));
        assertEquals("Name", first(first(text, "AttrNames"), "Item").getAttribute("Value"));
        Element graph = first(root, "graph");
        assertEquals("bar", graph.getAttribute("SeriesType"));
        assertEquals("Salary", first(first(graph, "ColumnLabels"), "Item").getAttribute("Value"));
        Element method = first(root, "methodAction");
        // Each Param becomes a NamedData; both are counted across namespaces.
        assertEquals(2, method.getElementsByTagNameNS("*", "NamedData").getLength());
        // The first parameter had NDValue "%null%", and the migration must drop the attribute
        // entirely rather than keep the token.
        assertNull(first(method, "NamedData").getAttributeNode("NDValue"));
        Element tree = first(root, "tree");
        Element nodeDefinition = first(tree, "nodeDefinition");
        // DCTree becomes tree, and its JUCtrlHierTypeBinding becomes nodeDefinition keeping
        // DefName.
        assertEquals("Emp", nodeDefinition.getAttribute("DefName"));
        // The node definition's Name is the control id "emps" with "0" appended.
        assertEquals("emps0", nodeDefinition.getAttribute("Name"));
        // Accessors move out of the old Contents wrapper directly under nodeDefinition.
        assertEquals("Dept", first(first(nodeDefinition, "Accessors"), "Item").getAttribute("Value"));
    }

    @Test(timeout = 20000)
    public void anIndentedDCContainerKeepsItsBindings() throws Exception
    {
        // Indented copy of a smaller container, so whitespace text nodes between elements must not
        // cost the iterator or the control's binding.
        String xml = (
            "<DCContainer id='p1UIModel' Package='view' version='10.1.3.1'>\n  <Contents>\n"
            + "    <DCIterator id='EmpIter' Binds='AppModule.EmpView' RangeSize='10'/>\n"
            + "    <DCControl id='name' SubType='DCTextField' IterBinding='EmpIter'>\n"
            + "      <AttrNames>\n        <Item Value='Name'/>\n      </AttrNames>\n    </DCControl>\n"
            + "  </Contents>\n</DCContainer>\n");

        Element root = open(folder, xml);

        assertEquals("pageDefinition", root.getLocalName());
        assertEquals("EmpIter", first(root, "iterator").getAttribute("id"));
        assertEquals("EmpIter", first(root, "attributeValues").getAttribute("IterBinding"));
    }

    @Test(timeout = 20000)
    public void openingAJboProjectBuildsAnApplication() throws Exception
    {
        // A JboProject with one Containee referring to a page definition and one DataControl
        // carrying two Parameter children.
        String xml = (
            "<JboProject Name='DataBindings' Package='view' ClientType='Generic'><Contents>"
            + "<Containee id='p1' ObjectType='BindingContainerReference' FullName='view.pageDefs.p1PageDef'/>"
            + "<DataControl Name='AppModuleDataControl' Configuration='AppModuleLocal' Package='model'>"
            + "<Parameter name='Sync' value='Batch'/><Parameter name='x' value='1'/></DataControl>"
            + "</Contents></JboProject>");

        Element root = open(folder, xml);

        assertEquals("Application", root.getLocalName());
        // The project's Name becomes the Application's id.
        assertEquals("DataBindings", root.getAttribute("id"));
        Element page = first(first(root, "pageDefinitionUsages"), "page");
        assertEquals("p1", page.getAttribute("id"));
        // The Containee becomes a page usage whose path is the old FullName.
        assertEquals("view.pageDefs.p1PageDef", page.getAttribute("path"));
        Element dc = first(first(root, "dataControlUsages"), "BC4JDataControl");
        assertEquals("AppModuleDataControl", dc.getAttribute("id"));
        assertEquals("AppModuleLocal", dc.getAttribute("Configuration"));
        // The Parameter named Sync becomes the syncMode attribute "Batch".
        assertEquals("Batch", dc.getAttribute("syncMode"));
        // After Sync is lifted into an attribute, exactly one Parameter remains under Parameters.
        assertEquals(1, first(dc, "Parameters").getElementsByTagNameNS("*", "Parameter").getLength());
    }

    @Test(timeout = 20000)
    public void aDataControlOfAnUnknownSubTypeDoesNotStopTheMigration() throws Exception
    {
        // The DCXml DataControl comes first, so if it stopped the migration the root would not be
        // an Application and the later data control would be missing.
        String xml = (
            "<JboProject Name='DataBindings' Package='view' ClientType='Generic'><Contents>"
            + "<DataControl Name='FeedDataControl' SubType='DCXml' Definition='view.Feed'/>"
            + "<DataControl Name='AppModuleDataControl' Configuration='AppModuleLocal' Package='model'/>"
            + "</Contents></JboProject>");

        Element root = open(folder, xml);

        assertEquals("Application", root.getLocalName());
        // Only the second data control is checked; nothing is asserted about what becomes of the
        // DCXml one.
        Element dc = first(first(root, "dataControlUsages"), "BC4JDataControl");
        assertEquals("AppModuleDataControl", dc.getAttribute("id"));
    }

    @Test(timeout = 20000)
    public void aDataControlConfigsIsRebuiltAndMarksTheProject() throws Exception
    {
        String xml = (
            "<DataControlConfigs id='DataControls' Package='model'><Contents>"
            + "<DataControl Name='EmpBean' BeanClass='model.Emp' Definition='model.Emp'/>"
            + "</Contents></DataControlConfigs>");
        // Created here rather than inside open so the test can read this project's settings
        // afterwards.
        Project project = WrittenFiles.project(folder.getRoot(), "Model.jpr");

        Element root = open(folder, xml, project);

        // The root must be in the configuration namespace.
        assertEquals("http://xmlns.oracle.com/adfm/configuration", root.getNamespaceURI());
        assertEquals("model", root.getAttribute("Package"));
        // A DataControl with a BeanClass becomes JavaBeanDataControl, its Name becoming id.
        Element dc = first(root, "JavaBeanDataControl");
        assertEquals("EmpBean", dc.getAttribute("id"));
        assertEquals("model.Emp", dc.getAttribute("BeanClass"));
        // Opening the file must also set the hasDataControls flag in the ADFMSettings of the same
        // Project passed to open.
        assertTrue(ADFMSettings.getInstance(project).hasDataControls());
    }
}
