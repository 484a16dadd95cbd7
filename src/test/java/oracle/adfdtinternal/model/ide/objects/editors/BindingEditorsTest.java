/*
 * Opens one page definition that holds an element of each binding and executable kind, then checks
 * which editor, property editor, customizer and inspector component each one gets. The first test
 * looks each id up in the PageDefinition and asks JUDTEditorFactory for its editor. The second
 * asks the model's metadata resolver for property editors and a customizer, opens the file in its
 * default editor so the Inspector can work on it, and repeats the property editor checks on a data
 * control usage in a DataBindings.cpx. Results are collected into TreeMaps so each comparison is
 * one sorted string.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.bean.customizers.ADFNodeCustomizer;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.objects.piLayout.ui.AttributeBindingCustomGUIComponent;
import oracle.adfdtinternal.model.ide.objects.piLayout.ui.AttributeBindingCustomPIPanel;
import oracle.adfdtinternal.model.ide.propeditors.DataControlPickerEditor;
import oracle.adfdtinternal.model.ide.propeditors.FactoryClassPickerEditor;
import oracle.adfdtinternal.model.ide.propeditors.FindModePropertyEditor;
import oracle.adfdtinternal.model.ide.propeditors.IteratorEditPropEditor;
import oracle.adfdtinternal.model.ide.propeditors.RefreshOptionPickerEditor;
import oracle.adfdtinternal.model.ide.propeditors.SyncModeEditor;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.editor.EditorManager;
import oracle.ide.inspector.Inspector;
import oracle.ide.inspector.layout.CustomGUIComponent;
import oracle.ide.model.Project;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;

/**
 * Each kind of binding and executable of a page definition gets, through the metadata the start
 * registers, the editor of the customizer that serves its element.
 */
public class BindingEditorsTest
{
    /**
     * Ids are distinct across bindings and executables, because each id is looked up first among
     * bindings and then among executables. The FindMode root attribute and the variable inside
     * variableIterator are there for the resolver checks in the second test.
     */
    static final String PAGE_DEF =
        "<?xml version='1.0' encoding='UTF-8'?>\n" +
        "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='editorsPageDef' FindMode='false'>\n" +
        " <executables>\n" +
        "  <variableIterator id='variables'><variable Name='deptName' Type='java.lang.String'/></variableIterator>\n" +
        "  <iterator id='deptIter' Binds='Dept' DataControl='AppModuleDataControl' RangeSize='10' Refresh='ifNeeded'/>\n" +
        "  <methodIterator id='findIter' Binds='find.result' DataControl='SessionDC' BeanClass='model.Dept'/>\n" +
        "  <accessorIterator id='empIter' MasterBinding='deptIter' Binds='Emps' DataControl='AppModuleDataControl'" +
        " BeanClass='model.Emp'/>\n" +
        " </executables>\n" +
        " <bindings>\n" +
        "  <action id='Commit' DataControl='AppModuleDataControl' RequiresUpdateModel='true' Action='commitTransaction'/>\n" +
        "  <methodAction id='find' DataControl='SessionDC' MethodName='find'" +
        " IsViewObjectMethod='false' InstanceName='SessionDC.dataProvider' ReturnName='SessionDC.methodResults.find'/>\n" +
        "  <attributeValues id='Dname' IterBinding='deptIter'><AttrNames><Item Value='Dname'/></AttrNames></attributeValues>\n" +
        "  <button id='Flag' IterBinding='deptIter' DTSupportsMRU='false'><AttrNames><Item Value='Flag'/></AttrNames>" +
        "<ValueList><Item Value='Y'/><Item Value='N'/></ValueList></button>\n" +
        "  <list id='Loc' IterBinding='deptIter' ListOperMode='navigation' ListIter='deptIter'>" +
        "<AttrNames><Item Value='Loc'/></AttrNames></list>\n" +
        "  <navigationlist id='DeptNav' IterBinding='deptIter' ListOperMode='navigation' ListIter='deptIter'>" +
        "<AttrNames><Item Value='Dname'/></AttrNames></navigationlist>\n" +
        "  <table id='DeptTable' IterBinding='deptIter'><AttrNames><Item Value='Dname'/></AttrNames></table>\n" +
        "  <tree id='DeptTree' IterBinding='deptIter'><nodeDefinition DefName='model.Dept' Name='DeptTree0'>" +
        "<AttrNames><Item Value='Dname'/></AttrNames></nodeDefinition></tree>\n" +
        "  <listOfValues id='Mgr' IterBinding='deptIter' ListIter='deptIter'><AttrNames><Item Value='Mgr'/></AttrNames>" +
        "</listOfValues>\n" +
        "  <graph id='DeptGraph' IterBinding='deptIter' GraphType='BAR_VERT_CLUST'/>\n" +
        " </bindings>\n" +
        "</pageDefinition>\n";

    /**
     * Each test writes its own copy of the page definition into a fresh folder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The plugin is started before the file is written and opened, and each test calls open once.
     */
    private BindingContainerXmlNode open() throws Exception
    {
        StartedPlugin.start();
        File file = WrittenFiles.write(folder.getRoot(), "editorsPageDef.xml", PAGE_DEF);
        return WrittenFiles.open(BindingContainerXmlNode.class, file);
    }

    @Test
    public void everyBindingAndExecutableGetsItsCustomizersEditor() throws Exception
    {
        PageDefinition container = open().getContainer();

        Map<String, String> editors = new TreeMap<String, String>();
        // Thirteen ids: every binding and every executable except the variableIterator.
        for (String id : new String[] { "deptIter", "findIter", "empIter", "Commit", "find", "Dname", "Flag", "Loc",
                                        "DeptNav", "DeptTable", "DeptTree", "Mgr", "DeptGraph" })
        {
            // When no control binding has the id, the lookup falls back to the executables, which
            // is how the three iterator ids are found.
            ControlBinding binding = container.findControlBinding(id);
            if (binding == null)
                binding = container.findExecutable(id);
            JUDTObjectEditor editor = JUDTEditorFactory.getInstance().getEditorForBinding(binding);
            // A missing editor is recorded as null instead of throwing, so the failing assertion
            // shows which id had no editor.
            editors.put(id, editor == null ? null : editor.getClass().getSimpleName());
        }
        // TreeMap sorts upper case before lower case, so the iterator ids come last. list,
        // navigationlist and listOfValues all map to JUDTControlListEditor, action and
        // methodAction both map to JUDTActionEditor, and each iterator kind has an editor of its
        // own.
        assertEquals("{Commit=JUDTActionEditor, DeptGraph=JUDTGraphEditor, DeptNav=JUDTControlListEditor, DeptTable=JUDTControlRangeEditor, " +
                     "DeptTree=JUDTCtrlHierEditor, Dname=JUDTControlAttrEditor, Flag=JUDTBoolEditor, " +
                     "Loc=JUDTControlListEditor, Mgr=JUDTControlListEditor, deptIter=JUDTIteratorEditor, empIter=JUDTAccessorIteratorEditor, " +
                     "find=JUDTActionEditor, findIter=JUDTMethodIteratorEditor}", editors.toString());
    }

    @Test
    public void theInspectorAndTheCustomizerTakeTheClassesThatTheMetadataNames() throws Exception
    {
        BindingContainerXmlNode node = open();
        // The context is asked for with a null Project, as in the other node tests.
        XmlModel model = node.getXmlContext((Project)null).getModel();
        Element iterator = (Element)model.getDocument().getElementsByTagNameNS("*", "iterator").item(0);
        XmlMetadataResolver resolver = model.getXmlMetadataResolver();
        // getNodeXmlKey maps a DOM attribute node to its metadata key, and getPropertyEditor
        // returns the editor registered for that key.
        assertTrue(resolver.getPropertyEditor(resolver.getNodeXmlKey(iterator.getAttributeNode("Binds")))
                   instanceof IteratorEditPropEditor);
        assertTrue(resolver.getPropertyEditor(resolver.getNodeXmlKey(iterator.getAttributeNode("Refresh")))
                   instanceof RefreshOptionPickerEditor);
        assertTrue(resolver.getPropertyEditor(resolver.getNodeXmlKey(iterator.getAttributeNode("DataControl")))
                   instanceof DataControlPickerEditor);
        // FindMode is looked up on the document element, the pageDefinition root.
        assertTrue(resolver.getPropertyEditor(resolver.getNodeXmlKey(
                   model.getDocument().getDocumentElement().getAttributeNode("FindMode"))) instanceof FindModePropertyEditor);
        // The customizer is asked for the variable element nested in variableIterator.
        assertTrue(resolver.getCustomizer(resolver.getNodeXmlKey(
                   model.getDocument().getElementsByTagNameNS("*", "variable").item(0))) instanceof ADFNodeCustomizer);

        // The inspector, over the open page definition, shows each binding's custom GUI component.
        EditorManager.getEditorManager().openDefaultEditorInFrame(node.getURL());
        // The TreeMap orders the results by tag name, so the comparison does not depend on loop
        // order.
        Map<String, String> components = new TreeMap<String, String>();
        for (String tag : new String[] { "attributeValues", "iterator", "list", "table" })
        {
            // getElementsByTagNameNS matches whole local names, so "iterator" finds only the plain
            // iterator, not methodIterator or accessorIterator, and item(0) takes the first
            // element of each tag.
            CustomGUIComponent component =
                Inspector.inspect(model, (Element)model.getDocument().getElementsByTagNameNS("*", tag).item(0))
                         .getCustomGUIComponent();
            // Both the component class and the class of its panel's Swing component are recorded,
            // as "Component Panel".
            components.put(tag, component.getClass().getSimpleName() + " " +
                           component.getGUIPanel().getComponent().getClass().getSimpleName());
            // Only the attribute binding panel is asked for its selected iterator, which must
            // match the element's IterBinding, deptIter.
            if (component instanceof AttributeBindingCustomGUIComponent)
                assertEquals("deptIter", ((AttributeBindingCustomPIPanel)component.getGUIPanel().getComponent())
                             .getSelectedIteratorName());
        }
        // The iterator's panel is a HeaderPanel, while the other three tags each get a panel of
        // their own kind.
        assertEquals("{attributeValues=AttributeBindingCustomGUIComponent AttributeBindingCustomPIPanel, " +
                     "iterator=IteratorBindingCustomGUIComponent HeaderPanel, " +
                     "list=ListBindingCustomGUIComponent GenericListAttrBindPanel, " +
                     "table=TableBindingCustomGUIComponent TableBindingCustomPIPanel}", components.toString());

        // The data control usage is a BC4JDataControl in its own namespace inside
        // dataControlUsages, and carries the syncMode and FactoryClass attributes checked below.
        File cpx = WrittenFiles.write(folder.getRoot(), "DataBindings.cpx", "<Application xmlns=" +
                   "'http://xmlns.oracle.com/adfm/application' id='DataBindings'><dataControlUsages><BC4JDataControl" +
                   " xmlns='http://xmlns.oracle.com/adfm/datacontrol' id='AppModuleDataControl' syncMode='Batch'" +
                   " FactoryClass='model.Factory'/></dataControlUsages></Application>");
        // model and resolver are both taken again from the cpx, so the keys below are resolved
        // against the cpx's metadata rather than the page definition's.
        model = WrittenFiles.model(CpxNode.class, cpx);
        Element control = (Element)model.getDocument().getElementsByTagNameNS("*", "BC4JDataControl").item(0);
        resolver = model.getXmlMetadataResolver();
        assertTrue(resolver.getPropertyEditor(resolver.getNodeXmlKey(control.getAttributeNode("syncMode")))
                   instanceof SyncModeEditor);
        assertTrue(resolver.getPropertyEditor(resolver.getNodeXmlKey(control.getAttributeNode("FactoryClass")))
                   instanceof FactoryClassPickerEditor);
    }
}
