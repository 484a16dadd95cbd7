package oracle.adfdtinternal.model.ide.insight;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlHier;
import oracle.adfdt.model.objects.CtrlHierTypeBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdtinternal.model.ide.StartedPlugin;
import oracle.adfdtinternal.model.ide.insight.extension.InsightHook;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlMetadataResolver;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.ExtensionRegistry;
import oracle.ide.model.Displayable;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;
import oracle.jdeveloper.el.Property;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The EL properties of a binding, from the provider class or the properties file that the page
 * definition's metadata names for the binding's element.
 */
public class InsightProvidersTest
{
    @Test
    public void aTreeBindingsProviderClassOffersItsNodeAttributesAsChildren()
    {
        CtrlHier tree = tree("ename", "sal");
        Map properties = InsightUtils.createBeanInfoMap(pageDefinition(BaseCtrlHierInsightProvider.class.getName(), null),
                                                        tree, CtrlHier.class.getName());
        List<String> children = new ArrayList<String>();
        for (Object child : ((Property)properties.get("children")).getComponentTypeExtraProperties())
            children.add(((Displayable)child).getShortLabel());
        assertEquals(Arrays.asList("ename", "sal"), children);
    }

    @Test
    public void aProviderDeclaredThroughTheInsightHookComesFirst() throws Exception
    {
        StartedPlugin.start();
        HashStructure declaration = HashStructure.newInstance();
        declaration.putString("elementNameSpace", ControlBinding.CONTROL_BINDING_XML_NAMESPACE);
        declaration.putString("elementName", "Base");
        declaration.putString("elProviderClass", BaseInsightProviderForTreeBnd.class.getName());
        ListStructure declarations = ListStructure.newInstance();
        declarations.add(declaration);
        // Another extension declares its provider in the hook that the plug-in's manifest declares.
        InsightHook hook = (InsightHook)ExtensionRegistry.getExtensionRegistry().getHook(InsightHook.NAME);
        hook.getHashStructure().putListStructure("bindingElPropertiesHook", declarations);
        try
        {
            URI file = new URI("/oracle/adfdtinternal/model/ide/insight/testELProperties.xml");
            Map properties = InsightUtils.createBeanInfoMap(pageDefinition(null, file), tree("deptno"),
                                                            CtrlHier.class.getName());
            assertEquals("[children]", properties.keySet().toString());
            List children = ((Property)properties.get("children")).getComponentTypeExtraProperties();
            assertEquals("deptno", ((Displayable)children.get(0)).getShortLabel());
        }
        finally
        {
            hook.getHashStructure().putListStructure("bindingElPropertiesHook", null);
        }
    }

    @Test
    public void aPropertiesFileGivesTheEntriesOfTheBindingsElement() throws Exception
    {
        URI file = new URI("/oracle/adfdtinternal/model/ide/insight/testELProperties.xml");
        Map properties = InsightUtils.createBeanInfoMap(pageDefinition(null, file), tree(), CtrlHier.class.getName());
        assertEquals("[inputValue, label]", new TreeMap(properties).keySet().toString());
    }

    private static CtrlHier tree(final String... attrNames)
    {
        final CtrlHierTypeBinding type = new CtrlHierTypeBinding()
        {
            public String[] getAttrNames()
            {
                return attrNames;
            }
        };
        final Element element;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            String xml = "<pageDefinition xmlns='" + ControlBinding.CONTROL_BINDING_XML_NAMESPACE + "'>" +
                         "<bindings><Base id='tree'/></bindings></pageDefinition>";
            element = (Element)factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
                      .getElementsByTagNameNS("*", "Base").item(0);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
        return new CtrlHier()
        {
            public ArrayList<CtrlHierTypeBinding> getTypeBindings()
            {
                return new ArrayList<CtrlHierTypeBinding>(Arrays.asList(type));
            }

            public Element getElement()
            {
                return element;
            }
        };
    }

    /**
     * A page definition whose metadata names the given provider class or properties file for every
     * binding element.
     */
    private static PageDefinition pageDefinition(final String providerClass, final URI providerFile)
    {
        final XmlModel model = new XmlModel(null)
        {
            public XmlMetadataResolver getXmlMetadataResolver()
            {
                return new BindingContainerXmlMetadataResolver(null, this)
                {
                    protected String getInsightProviderClassNameImpl(Node node, XmlKey key)
                    {
                        return providerClass;
                    }

                    protected URI getInsightProviderFileNameImpl(Node node, XmlKey key)
                    {
                        return providerFile;
                    }
                };
            }
        };
        BindingContainerXmlNode node = new BindingContainerXmlNode()
        {
            public XmlModel getModel(Project project)
            {
                return model;
            }
        };
        PageDefinitionNodeObject nodeObject = new PageDefinitionNodeObject(new SimpleTransactionManager());
        nodeObject.setNode(node);
        nodeObject.setProject(new Project());
        PageDefinition pageDefinition = new PageDefinition();
        pageDefinition.setNodeObjectAsObject(nodeObject);
        return pageDefinition;
    }
}
