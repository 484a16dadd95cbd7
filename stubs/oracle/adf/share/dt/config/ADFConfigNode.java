// Stand-in for the host's oracle.adf.share.dt.config.ADFConfigNode, so that this plug-in builds and runs here.
// The node of an adf-config.xml file: it finds and adds the model config section of its document, and
// its views are the ones that the registered editor callbacks give for their usages.
package oracle.adf.share.dt.config;

import javax.xml.XMLConstants;

import oracle.adf.share.dt.config.editor.ADFConfigDTCallback;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.XmlViewFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class ADFConfigNode extends XMLSourceNode
{
    private static final String MODEL_CONFIG_NAMESPACE = "http://xmlns.oracle.com/adfm/config";
    private static final String MODEL_CONFIG = "adf-adfm-config";
    private static final String DEFAULTS = "defaults";
    private static final String BC4J_NAMESPACE = "http://xmlns.oracle.com/bc4j/configuration";
    private static final String DATABASE = "Database";

    /**
     * Adds the model config section, with its defaults, to the document's root.
     */
    public void addADFModelConfig(XmlModel model)
    {
        model.startTransaction("add_adfm_config");
        try
        {
            Element config = model.getDocument().createElementNS(MODEL_CONFIG_NAMESPACE, MODEL_CONFIG);
            config.appendChild(model.getDocument().createElementNS(MODEL_CONFIG_NAMESPACE, DEFAULTS));
            model.getDocument().getDocumentElement().appendChild(config);
            model.commitTransaction();
        }
        catch (XmlCommitException e)
        {
            model.rollbackTransaction();
        }
    }

    public Element findModelConfigElement(XmlModel model)
    {
        Element root = model.getDocument().getDocumentElement();
        return root == null ? null : first(root, MODEL_CONFIG_NAMESPACE, MODEL_CONFIG);
    }

    public Element findModelDefaultsElement(XmlModel model)
    {
        Element config = findModelConfigElement(model);
        return config == null ? null : first(config, MODEL_CONFIG_NAMESPACE, DEFAULTS);
    }

    /**
     * The local name of the element's attribute with the prefix and value: for prefix "xmlns", the
     * prefix that the element declares for a namespace.
     */
    public String lookupAttribute(String prefix, String value, Element element)
    {
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            Attr attribute = (Attr) attributes.item(i);
            if (prefix.equals(attribute.getPrefix()) && value.equals(attribute.getValue()))
            {
                return attribute.getLocalName();
            }
        }
        return null;
    }

    public void addNSToRootElement(XmlModel model, String prefix, String namespace)
    {
        model.startTransaction("add_namespace");
        try
        {
            model.getDocument().getDocumentElement().setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI,
                                                                    "xmlns:" + prefix, namespace);
            model.commitTransaction();
        }
        catch (XmlCommitException e)
        {
            model.rollbackTransaction();
        }
    }

    /**
     * Removes the attribute from the business components Database element of the model config.
     */
    public void removeDatabaseAttr(XmlModel model, String attributeName)
    {
        Element config = findModelConfigElement(model);
        Element database = config == null ? null : first(config, BC4J_NAMESPACE, DATABASE);
        if (database == null)
        {
            return;
        }
        model.startTransaction("remove_database_attribute");
        try
        {
            database.removeAttribute(attributeName);
            model.commitTransaction();
        }
        catch (XmlCommitException e)
        {
            model.rollbackTransaction();
        }
    }

    /**
     * Each editor callback's usage gets the callback's view.
     */
    protected void registerViewFactories(JDevXmlContext context)
    {
        context.registerViewFactory(new XmlViewFactory()
        {
            public XmlView createView(XmlModel model, XmlUsage usage)
            {
                for (ADFConfigDTCallback callback : ADFConfigFactory.getCallbacks())
                {
                    if (callback.getXmlUsage().toString().equals(usage.toString()))
                    {
                        return callback.getXmlView();
                    }
                }
                return null;
            }
        });
    }

    private static Element first(Element parent, String namespace, String localName)
    {
        NodeList found = parent.getElementsByTagNameNS(namespace, localName);
        return found.getLength() == 0 ? null : (Element) found.item(0);
    }
}
