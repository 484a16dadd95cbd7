package oracle.adfdtinternal.model.ide.insight;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.WrittenFiles;
import oracle.adfdtinternal.model.ide.insight.extension.InsightHook;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerNameSpaceConstants;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.ide.ExtensionRegistry;
import oracle.ide.model.Displayable;
import oracle.ide.model.NodeFactory;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.el.Property;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The EL properties of a binding of an opened page definition, from the provider class or the
 * properties file that the metadata another extension registers names for the binding's element.
 */
public class InsightProvidersTest
{
    private static final String BINDINGS =
        "<tree id='emps'><nodeDefinition><AttrNames><Item Value='ename'/><Item Value='sal'/></AttrNames>" +
        "</nodeDefinition></tree><Base id='base'/>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception
    {
        StartedPlugin.start();
    }

    @Test
    public void aTreeBindingsProviderClassOffersItsNodeAttributesAsChildren() throws Exception
    {
        Map properties = properties("<element name='tree' i:insightProviderClassName='" +
                                    BaseCtrlHierInsightProvider.class.getName() + "'/>", "emps");
        assertEquals(Arrays.asList("ename", "sal"), children(properties));
    }

    @Test
    public void aProviderDeclaredThroughTheInsightHookComesFirst() throws Exception
    {
        HashStructure declaration = HashStructure.newInstance();
        declaration.putString("elementNameSpace", ControlBinding.CONTROL_BINDING_XML_NAMESPACE);
        declaration.putString("elementName", "tree");
        declaration.putString("elProviderClass", BaseInsightProviderForTreeBnd.class.getName());
        ListStructure declarations = ListStructure.newInstance();
        declarations.add(declaration);
        // Another extension declares its provider in the hook that the plug-in's manifest declares.
        InsightHook hook = (InsightHook)ExtensionRegistry.getExtensionRegistry().getHook(InsightHook.NAME);
        hook.getHashStructure().putListStructure("bindingElPropertiesHook", declarations);
        try
        {
            // the metadata names no provider: without the hook the tree has no properties
            Map properties = properties("", "emps");
            assertEquals("[children]", properties.keySet().toString());
            assertEquals(Arrays.asList("ename", "sal"), children(properties));
        }
        finally
        {
            hook.getHashStructure().putListStructure("bindingElPropertiesHook", null);
        }
    }

    @Test
    public void aPropertiesFileGivesTheEntriesOfTheBindingsElement() throws Exception
    {
        Map properties = properties("<element name='Base' i:insightProviderFileName=" +
                                    "'/oracle/adfdtinternal/model/ide/insight/testELProperties.xml'/>", "base");
        assertEquals("[inputValue, label]", new TreeMap(properties).keySet().toString());
    }

    /**
     * Registers page definition metadata with the given entries, opens a page definition and gives
     * the EL properties of its binding.
     */
    private Map properties(String metadata, String binding) throws Exception
    {
        File root = folder.newFolder();
        File metadataFile = WrittenFiles.write(root, "insightmeta.xml",
            "<metadata namespace='" + ControlBinding.CONTROL_BINDING_XML_NAMESPACE + "' xmlns:i='" +
            BindingContainerNameSpaceConstants.INSIGHT_NS + "'>" + metadata + "</metadata>");
        PageDefinitionManager.registerMetadataFile("urn:insight-test", metadataFile.toURI().toURL());
        File file = WrittenFiles.write(root, "empsPageDef.xml",
            "<pageDefinition xmlns='" + BindingContainerXmlNode.PAGEDEFINTION_NAMESPACE +
            "' version='11.1.1.0' id='empsPageDef'><bindings>" + BINDINGS + "</bindings></pageDefinition>");
        BindingContainerXmlNode node = (BindingContainerXmlNode)NodeFactory.findOrCreate(file.toURI().toURL());
        PageDefinition pageDefinition = node.getContainer();
        return InsightUtils.createBeanInfoMap(pageDefinition, pageDefinition.findControlBinding(binding),
                                              CtrlHier.class.getName());
    }

    private static List<String> children(Map properties)
    {
        List<String> children = new ArrayList<String>();
        for (Object child : ((Property)properties.get("children")).getComponentTypeExtraProperties())
            children.add(((Displayable)child).getShortLabel());
        return children;
    }
}
