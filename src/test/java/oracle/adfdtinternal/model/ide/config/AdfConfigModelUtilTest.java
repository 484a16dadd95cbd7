package oracle.adfdtinternal.model.ide.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.net.URL;

import javax.swing.JComboBox;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlView;
import oracle.ide.model.NodeFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The application module settings that the ADF config editor writes into adf-config.xml.
 */
public class AdfConfigModelUtilTest
{
    private static final String ADF_CONFIG = "http://xmlns.oracle.com/adf/config";

    private final URL url = new URL("file:/ws/.adf/META-INF/adf-config.xml");
    private final Document doc;
    private final XmlModel model;
    private final AdfConfigModelUtil util = new AdfConfigModelUtil(new ConfigNode());

    public AdfConfigModelUtilTest() throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        doc = factory.newDocumentBuilder().newDocument();
        doc.appendChild(doc.createElementNS(ADF_CONFIG, "adf-config"));
        model = new XmlModel(null)
        {
            public Document getDocument()
            {
                return doc;
            }

            public XmlContext getContext()
            {
                return new XmlContext()
                {
                    public URL getURL()
                    {
                        return url;
                    }
                };
            }
        };
    }

    @Test
    public void aDatabaseSettingBuildsItsElementsOnceUnderTheBc4jPrefix()
    {
        util.setDatabaseAttr(model, AdfConfigModelUtil.JBO_LOCKING_MODE_ATTR, "optimistic");
        util.setDatabaseAttr(model, AdfConfigModelUtil.JBO_SQLBUILDER_ATTR, "SQL92");

        Element database = util.findDatabaseElement(model);
        assertEquals("config:Database", database.getTagName());
        assertEquals("optimistic", util.getDatabaseAttr(model, AdfConfigModelUtil.JBO_LOCKING_MODE_ATTR));
        assertEquals("SQL92", database.getAttribute(AdfConfigModelUtil.JBO_SQLBUILDER_ATTR));
        assertEquals(1, doc.getElementsByTagNameNS(AdfConfigModelUtil.BC4J_NAMESPACE, "Database").getLength());
        assertEquals(1, doc.getElementsByTagName(AdfConfigModelUtil.STARTUP_TAG).getLength());
        assertEquals(AdfConfigModelUtil.BC4J_NAMESPACE, doc.getDocumentElement().getAttribute("xmlns:config"));
    }

    @Test
    public void aDeclaredBc4jPrefixIsReused()
    {
        doc.getDocumentElement().setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:bc",
                                                AdfConfigModelUtil.BC4J_NAMESPACE);
        util.setDatabaseAttr(model, AdfConfigModelUtil.JBO_SQL92_LOCK_TRAILER_ATTR, "FOR UPDATE");
        assertEquals("bc:Database", util.findDatabaseElement(model).getTagName());
    }

    @Test
    public void theRowLimitIsWrittenOnlyWhenSetAndRemovedWhenCleared()
    {
        util.setRowLimit(model, null);
        assertNull(util.findModelConfigElement(model));
        assertNull(util.getRowLimit(model));

        util.setRowLimit(model, "500");
        assertEquals("500", util.getRowLimit(model));
        util.setRowLimit(model, null);
        assertNull(util.getRowLimit(model));
    }

    @Test
    public void withNoLockingModeStoredTheEditorShowsNoneAndDisablesTheChoice() throws Exception
    {
        NodeFactory.findOrCreate(ADFConfigNode.class, url);
        try
        {
            AdfConfigAMGui gui = new AdfConfigAMGui(new XmlView()
            {
                public XmlModel getBaseModel()
                {
                    return model;
                }
            });
            JComboBox lockingMode = comboWithItems((Container)gui.getComponent(), 4);
            assertEquals(-1, lockingMode.getSelectedIndex());
            assertFalse(lockingMode.isEnabled());
        }
        finally
        {
            NodeFactory.uncache(url);
        }
    }

    private static JComboBox comboWithItems(Container container, int count)
    {
        for (Component child : container.getComponents())
        {
            if (child instanceof JComboBox && ((JComboBox)child).getItemCount() == count)
                return (JComboBox)child;
            if (child instanceof Container)
            {
                JComboBox found = comboWithItems((Container)child, count);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Finds and adds the model config section as the host's config node does.
     */
    private class ConfigNode extends ADFConfigNode
    {
        public void addADFModelConfig(XmlModel model)
        {
            Element config = doc.createElementNS(AdfConfigModelUtil.ADF_MODEL_CONFIG_NAMESPACE,
                                                 AdfConfigModelUtil.MODEL_CONFIG_ROOT_TAG);
            config.appendChild(doc.createElementNS(AdfConfigModelUtil.ADF_MODEL_CONFIG_NAMESPACE,
                                                   AdfConfigModelUtil.MODEL_CONFIG_DEFAULTS_TAG));
            doc.getDocumentElement().appendChild(config);
        }

        public Element findModelConfigElement(XmlModel model)
        {
            return AdfConfigModelUtil.getChildByTagName(doc.getDocumentElement(),
                                                        AdfConfigModelUtil.MODEL_CONFIG_ROOT_TAG);
        }

        public Element findModelDefaultsElement(XmlModel model)
        {
            return AdfConfigModelUtil.getChildByTagName(findModelConfigElement(model),
                                                        AdfConfigModelUtil.MODEL_CONFIG_DEFAULTS_TAG);
        }

        public String lookupAttribute(String prefix, String value, Element element)
        {
            NamedNodeMap attributes = element.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++)
            {
                Node attribute = attributes.item(i);
                if (prefix.equals(attribute.getPrefix()) && value.equals(attribute.getNodeValue()))
                    return attribute.getLocalName();
            }
            return null;
        }

        public void addNSToRootElement(XmlModel model, String prefix, String namespace)
        {
            doc.getDocumentElement().setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:" + prefix,
                                                    namespace);
        }
    }
}
