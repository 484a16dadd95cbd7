/*
 * Drives InsightUtils.createBeanInfoMap and the registered variable providers through the
 * plug-in's metadata and hook entry points. The properties helper writes a metadata file in the
 * control binding namespace holding the test's element entries, registers it with
 * PageDefinitionManager, opens a page definition with the emps tree and the base binding, and
 * returns the property map of the named binding; insightFile writes an EL properties file and
 * returns the metadata entry that points Base at it. The last two tests write a whole bean data
 * control project into the temporary folder, make it the active project and restore the previous
 * one in finally.
 */
package oracle.adfdtinternal.model.ide.insight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.insight.extension.InsightHook;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerNameSpaceConstants;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.model.Displayable;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.el.Property;
import oracle.jdeveloper.el.VariableProvider;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The EL properties of a binding of an opened page definition, from the provider class or the
 * properties file that the metadata another extension registers names for the binding's element,
 * else from its runtime class and its iterator's structure; and the payLoad variable of a page.
 */
public class InsightProvidersTest
{
    /**
     * Bindings of every page definition that properties writes: a tree whose node definition lists
     * ename and sal, and a Base element whose meaning comes only from the metadata entries of each
     * test.
     */
    private static final String BINDINGS =
        "<tree id='emps'><nodeDefinition><AttrNames><Item Value='ename'/><Item Value='sal'/></AttrNames>" +
        "</nodeDefinition></tree><Base id='base'/>";

    /** The range and value properties of a tree's runtime binding, and its node attributes. */
    private static final String TREE_PROPERTIES = "[children, collectionModel, format, hints, inputValue, " +
        "iteratorBinding, label, labels, rangeSize, rowCount]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception
    {
        // Started once for the class; each test then registers its own metadata or writes its own
        // files.
        StartedPlugin.start();
    }

    @Test
    public void aTreeBindingsProviderClassOffersItsNodeAttributesAsChildren() throws Exception
    {
        // The entry names the provider class for the tree element through the attribute in the
        // insight namespace.
        Map properties = properties("<element name='tree' i:insightProviderClassName='" +
                                    BaseCtrlHierInsightProvider.class.getName() + "'/>", "emps");
        // Copied into a TreeMap so the keys compare as one alphabetically sorted string.
        assertEquals(TREE_PROPERTIES, new TreeMap(properties).keySet().toString());
        // children carries the tree's node attributes as extra component-type properties, in the
        // order the node definition lists them.
        assertEquals(Arrays.asList("ename", "sal"), children(properties));
    }

    @Test
    public void aProviderDeclaredThroughTheInsightHookComesFirst() throws Exception
    {
        // One hook entry ties the tree element in the control binding namespace to a provider
        // class.
        HashStructure declaration = HashStructure.newInstance();
        declaration.putString("elementNameSpace", ControlBinding.CONTROL_BINDING_XML_NAMESPACE);
        declaration.putString("elementName", "tree");
        declaration.putString("elProviderClass", BaseInsightProviderForTreeBnd.class.getName());
        ListStructure declarations = ListStructure.newInstance();
        declarations.add(declaration);
        // Another extension declares its provider in the hook that the plug-in's manifest declares.
        InsightHook hook = (InsightHook)ExtensionRegistry.getExtensionRegistry().getHook(InsightHook.NAME);
        // The list goes into the hook's structure, which the whole plug-in shares, so finally
        // takes it out again.
        hook.getHashStructure().putListStructure("bindingElPropertiesHook", declarations);
        try
        {
            // the metadata names no provider: the hook's provider gives the tree's properties
            Map properties = properties("", "emps");
            assertEquals(TREE_PROPERTIES, new TreeMap(properties).keySet().toString());
            assertEquals(Arrays.asList("ename", "sal"), children(properties));
        }
        finally
        {
            // Runs whether or not the assertions passed, so the entry cannot reach later tests.
            hook.getHashStructure().putListStructure("bindingElPropertiesHook", null);
        }
    }

    @Test
    public void aPropertiesFileGivesTheEntriesOfTheBindingsElement() throws Exception
    {
        // The path is a classpath resource; its Base element holds inputValue and label.
        Map properties = properties("<element name='Base' i:insightProviderFileName=" +
                                    "'/oracle/adfdtinternal/model/ide/insight/testELProperties.xml'/>", "base");
        assertEquals("[inputValue, label]", new TreeMap(properties).keySet().toString());
    }

    @Test
    public void anElementExtendingOneTheFileLacksKeepsItsOwnEntries() throws Exception
    {
        // Base extends an element the written file does not contain; the missing parent adds
        // nothing and Base keeps own.
        Map properties = properties(insightFile("<Base extends='Missing'><insightProperty name='own'/></Base>"),
                                    "base");
        assertEquals("[own]", new TreeMap(properties).keySet().toString());
    }

    @Test
    public void aPropertyWhoseTextKeyTheBundleLacksIsOfferedUnderItsName() throws Exception
    {
        // NO_SUCH_KEY is not in the bundle that insightFile names; the property is still offered
        // and its tooltip falls back to its name.
        Map properties = properties(insightFile("<Base><insightProperty name='own'><TOOLTIP resId='NO_SUCH_KEY'/>" +
                                                "</insightProperty><insightProperty name='label'/></Base>"), "base");
        assertEquals("[label, own]", new TreeMap(properties).keySet().toString());
        assertEquals("own", ((Displayable)properties.get("own")).getToolTipText());
    }

    @Test
    public void anExtendedElementHidesWhatItInheritsFromItsOwnParent() throws Exception
    {
        // Three levels: Grand gives x and y, Parent hides x and adds z, Base adds own; x stays
        // hidden one level further down, giving own, y and z.
        Map properties = properties(insightFile("<Grand><insightProperty name='x'/><insightProperty name='y'/></Grand>" +
                                                "<Parent extends='Grand' hidden='x'><insightProperty name='z'/></Parent>" +
                                                "<Base extends='Parent'><insightProperty name='own'/></Base>"), "base");
        assertEquals("[own, y, z]", new TreeMap(properties).keySet().toString());
    }

    @Test
    public void childrenPropertiesHideWhatTheyInherit() throws Exception
    {
        // childrenProperties extending Grand while hiding x leaves only y in the children map.
        Map properties = properties(insightFile("<Grand><insightProperty name='x'/><insightProperty name='y'/></Grand>" +
                                                "<Base><insightProperty name='children'><childrenProperties" +
                                                " extends='Grand' hidden='x'/></insightProperty></Base>"), "base");
        assertEquals("[y]", new TreeMap((Map)properties.get("children")).keySet().toString());
    }

    @Test
    public void aBindingOffersItsRuntimePropertiesAndItsIteratorsAttributesAsHints() throws Exception
    {
        File root = folder.getRoot();
        // Data control registry naming DeptBean as a bean data control for class model.Dept.
        WrittenFiles.write(root, "adfmsrc/DataControls.dcx",
              "<DataControlConfigs xmlns='http://xmlns.oracle.com/adfm/configuration' version='11.1.1'" +
              " id='DataControls' Package='model'><JavaBean xmlns='http://xmlns.oracle.com/adfm/datacontrol'" +
              " id='DeptBean' BeanClass='model.Dept' Package='model'/></DataControlConfigs>");
        // Definition of Dept: the attribute deptName and emps, a collection accessor of Emp beans.
        WrittenFiles.write(root, "adfmsrc/model/Dept.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Dept' Package='model'" +
              " BeanClass='model.Dept' isJavaBased='true'><Attribute Name='deptName' Type='java.lang.String'/>" +
              "<AccessorAttribute id='emps' IsCollection='true' BeanClass='model.Emp'/></JavaBean>");
        // Emp has ename and sal; the tree's hints later list both, though its node definition
        // names only ename.
        WrittenFiles.write(root, "adfmsrc/model/Emp.xml",
              "<JavaBean xmlns='http://xmlns.oracle.com/adfm/beanmodel' version='11.1.1.0' id='Emp' Package='model'" +
              " BeanClass='model.Emp' isJavaBased='true'><Attribute Name='ename' Type='java.lang.String'/>" +
              "<Attribute Name='sal' Type='java.lang.Double'/></JavaBean>");
        // Binding registry mapping the DeptBean usage to its definition path model.DeptBean.
        WrittenFiles.write(root, "adfmsrc/DataBindings.cpx",
              "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
              " Package='view'><dataControlUsages><dc id='DeptBean' path='model.DeptBean'/>" +
              "</dataControlUsages></Application>");
        // A root iterator, an accessor iterator over emps mastered by it, an attribute binding on
        // deptIter, a tree on empIter and an action binding.
        File file = WrittenFiles.write(root, "adfmsrc/view/pageDefs/deptPageDef.xml",
              "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='deptPageDef'>" +
              "<executables><iterator id='deptIter' Binds='root' DataControl='DeptBean'/>" +
              "<accessorIterator id='empIter' MasterBinding='deptIter' Binds='emps' DataControl='DeptBean'/>" +
              "</executables><bindings><attributeValues id='deptName' IterBinding='deptIter'><AttrNames>" +
              "<Item Value='deptName'/></AttrNames></attributeValues><tree id='emps' IterBinding='empIter'>" +
              "<nodeDefinition><AttrNames><Item Value='ename'/></AttrNames></nodeDefinition></tree>" +
              "<action id='Commit' DataControl='DeptBean' Action='commitTransaction'/></bindings></pageDefinition>");
        // Saved so finally can restore it after this test makes its own project active.
        Project previous = Ide.getActiveProject();
        Project project = WrittenFiles.dataControlsProject(root, "View.jpr");
        Ide.setActiveProject(project);
        // Found the same way as in ADFVariableProviderTest; the last matching registered provider
        // is kept.
        VariableProvider provider = null;
        for (VariableProvider registered : ELManager.getELManager().getVariableProviders())
            if (registered instanceof ADFVariableProvider)
                provider = registered;
        Context context = new Context(null, null, project, NodeFactory.findOrCreate(file.toURI().toURL()));
        try
        {
            // An attribute binding offers its runtime value properties plus class, with no range
            // members.
            assertEquals("[class, format, hints, inputValue, iteratorBinding, label, labels]",
                         labels(provider, context, "bindings", "deptName"));
            // hints of an attribute binding are UI hint names, not attribute names.
            assertEquals("[allows, autoSubmit, controlType, displayHeight, displayHint, displayWidth, format, " +
                         "label, mandatory, tooltip, updateable]",
                         labels(provider, context, "bindings", "deptName", "hints"));
            // A tree binding offers the attribute binding's set plus collectionModel, rangeSize
            // and rowCount.
            assertEquals("[class, collectionModel, format, hints, inputValue, iteratorBinding, label, labels, " +
                         "rangeSize, rowCount]", labels(provider, context, "bindings", "emps"));
            // hints of a tree binding are the attributes of its iterator's bean, Emp, so sal
            // appears though the node definition lists only ename.
            assertEquals("[ename, sal]", labels(provider, context, "bindings", "emps", "hints"));
            // An action binding offers result in place of the value properties.
            assertEquals("[class, iteratorBinding, result]", labels(provider, context, "bindings", "Commit"));
        }
        finally
        {
            Ide.setActiveProject(previous);
        }
    }

    @Test
    public void payLoadIsOfferedOnAPageWhoseRegionDeclaresEvents() throws Exception
    {
        File root = folder.getRoot();
        // Lists regionPageDef under its path, the same path mainPageDef's page executable uses.
        WrittenFiles.write(root, "adfmsrc/DataBindings.cpx",
              "<Application xmlns='http://xmlns.oracle.com/adfm/application' version='11.1.1' id='DataBindings'" +
              " Package='view'><pageDefinitionUsages><page id='regionPageDef' path='view.pageDefs.regionPageDef'/>" +
              "</pageDefinitionUsages></Application>");
        // The region's attribute binding declares the contextual event deptSelected.
        WrittenFiles.write(root, "adfmsrc/view/pageDefs/regionPageDef.xml",
              "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='regionPageDef'" +
              " Package='view.pageDefs'><bindings><attributeValues id='deptName'><events xmlns=" +
              "'http://xmlns.oracle.com/adfm/contextualEvent'><event name='deptSelected'/></events>" +
              "</attributeValues></bindings></pageDefinition>");
        // mainPageDef embeds the region through a page executable; otherPageDef below has only an
        // iterator.
        File page = WrittenFiles.write(root, "adfmsrc/view/pageDefs/mainPageDef.xml",
              "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='mainPageDef'" +
              " Package='view.pageDefs'><executables><page id='region' path='view.pageDefs.regionPageDef'/>" +
              "</executables></pageDefinition>");
        File other = WrittenFiles.write(root, "adfmsrc/view/pageDefs/otherPageDef.xml",
              "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' version='11.1.1.0' id='otherPageDef'" +
              " Package='view.pageDefs'><executables><iterator id='deptIter'/></executables></pageDefinition>");
        Project previous = Ide.getActiveProject();
        Project project = WrittenFiles.dataControlsProject(root, "View.jpr");
        Ide.setActiveProject(project);
        // getInstanceIfExists is called only after registration, so an instance is expected to
        // exist for the cast.
        PayLoadVariableProvider.registerVariableProvider();
        PayLoadVariableProvider provider = (PayLoadVariableProvider)PayLoadVariableProvider.getInstanceIfExists();
        // Turned on for the assertions and off again in finally, before the previous project is
        // restored.
        provider.setDisplayFlag(true);
        try
        {
            Set variables = provider.getVariables(new Context(null, null, project, NodeFactory.findOrCreate(
                page.toURI().toURL())), null);
            // Exactly one variable, a PayLoadDisplayable, for a page whose region declares an
            // event.
            assertEquals(1, variables.size());
            assertTrue(variables.iterator().next() instanceof PayLoadDisplayable);
            // A page without a region that declares events gets no variables.
            assertTrue(provider.getVariables(new Context(null, null, project, NodeFactory.findOrCreate(
                other.toURI().toURL())), null).isEmpty());
        }
        finally
        {
            provider.setDisplayFlag(false);
            Ide.setActiveProject(previous);
        }
    }

    /** The sorted labels of the EL properties that the provider offers after these tokens. */
    private static String labels(VariableProvider provider, Context context, String... tokens)
    {
        // A TreeSet sorts and drops duplicate labels, and its toString gives the bracketed form
        // the assertions compare.
        Set<String> labels = new TreeSet<String>();
        // A fresh cache map per call keeps one token path's lookup apart from the next.
        for (Object property : provider.getProperties(context, null, ELType.JSF, Arrays.asList(tokens), new HashMap()))
            labels.add(((Displayable)property).getShortLabel());
        return labels.toString();
    }

    /**
     * Registers page definition metadata with the given entries, opens a page definition and gives
     * the EL properties of its binding.
     */
    private Map properties(String metadata, String binding) throws Exception
    {
        // A new subfolder per call keeps the files written by one call apart from another call's.
        File root = folder.newFolder();
        File metadataFile = WrittenFiles.write(root, "insightmeta.xml",
            "<metadata namespace='" + ControlBinding.CONTROL_BINDING_XML_NAMESPACE + "' xmlns:i='" +
            BindingContainerNameSpaceConstants.INSIGHT_NS + "'>" + metadata + "</metadata>");
        // Every call registers under the same id, before the page definition is opened below.
        PageDefinitionManager.registerMetadataFile("urn:insight-test", metadataFile.toURI().toURL());
        File file = WrittenFiles.write(root, "empsPageDef.xml",
            "<pageDefinition xmlns='" + BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE +
            "' version='11.1.1.0' id='empsPageDef'><bindings>" + BINDINGS + "</bindings></pageDefinition>");
        // The opened node is cast to BindingContainerXmlNode, whose container is the parsed page
        // definition.
        BindingContainerXmlNode node = (BindingContainerXmlNode)NodeFactory.findOrCreate(file.toURI().toURL());
        PageDefinition pageDefinition = node.getContainer();
        // CtrlHier's class name is passed as the runtime class whichever binding is asked for.
        return InsightUtils.createBeanInfoMap(pageDefinition, pageDefinition.findControlBinding(binding),
                                              CtrlHier.class.getName());
    }

    /**
     * Writes an EL properties file with these elements and gives the metadata entry that names it
     * for the Base binding.
     */
    private String insightFile(String elements) throws Exception
    {
        // TestELProperties is the bundle that resId texts are looked up in; BundleType names
        // PropertyResourceBundle.
        File file = WrittenFiles.write(folder.newFolder(), "insightProperties.xml",
            "<bindingElPropertiesMetaData ResBundle='oracle.adfdtinternal.model.ide.insight.TestELProperties'" +
            " BundleType='java.util.PropertyResourceBundle'>" + elements + "</bindingElPropertiesMetaData>");
        // The entry names the file by its file URI, where
        // aPropertiesFileGivesTheEntriesOfTheBindingsElement uses a classpath path.
        return "<element name='Base' i:insightProviderFileName='" + file.toURI() + "'/>";
    }

    private static List<String> children(Map properties)
    {
        List<String> children = new ArrayList<String>();
        // Throws NullPointerException if children is absent; each extra property is one node
        // attribute of the tree.
        for (Object child : ((Property)properties.get("children")).getComponentTypeExtraProperties())
            children.add(((Displayable)child).getShortLabel());
        return children;
    }
}
