package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.jbo.dt.common.ResourceELResolver;

import org.w3c.dom.Node;

/**
 * Resolver for bean model documents that shows resource-bundle text in place of raw ResId keys on
 * schema-based properties.
 */
class BeanModelXmlMetadataResolver extends XmlMetadataResolver {
    
    /**
     * Constructor for this class
     * 
     * @param evaluator the MetadataEvaluator for this model's XmlContext
     * @param model the model we are resolving for
     */
    public BeanModelXmlMetadataResolver(final MetadataEvaluator evaluator, final AbstractModel model)
    {
        super(evaluator,model);

    }
    
    /**
     * Provides a way to convert an underlying value into a display value
     * Useful for nodes like action which have "Refs" so that you can convert
     * into something that makes sense for the user to see
     * 
     * @param parent - the parent node
     * @param key - the XmlKey for this node
     * @param node - the node
     * @param objValue - the value
     * @param isCanonical if you should return a value suitable for
     * writing to the XML stream. That is, a vbap,id not a display name.
     * @return the display value
     */
    protected Object getDisplayValueImpl(Node parent, XmlKey key, Node node, Object objValue, boolean isCanonical)
    {
        // Only a ResId attribute on a child of SchemaBasedProperties is translated, and only for
        // display. A canonical request, any other attribute, and any null node or value pass
        // through unchanged.
        if (!isCanonical && node != null && objValue != null && node.getParentNode() != null 
            && node.getParentNode().getNodeName().equals("SchemaBasedProperties") && 
            key.getAttributeQName().getName().equals("ResId"))
        {
            //check whether we're refered through a resource key
            BeanStructureNodeObject nodeObj = getNodeObject();
            if (nodeObj != null)
            {
                String val = null;
                // An EL resource key is resolved through ResourceELResolver. A plain key is looked
                // up in the bean's own resource strings.
                if(ResourceELResolver.isResKeyEL(objValue.toString())) 
                {                    
                    val = ResourceELResolver.resolve(objValue.toString());
                }
                else
                {
                    val = nodeObj.getResourceString(objValue.toString());
                }
                
                // A missing or empty lookup falls back to the raw key as a string, so the user
                // sees the key instead of a blank.
                if((val != null) && (val.length() > 0))
                    return val;
                 else
                    return objValue.toString();
            }          
        }
            
        // always return the underlying Value for the label
        // this is used to pass back resource value in metadata resolution.
        return objValue;
    }
    
    /**
     * Returns null when there is no context, or when its IDE document is not a BeanModelXmlNode.
     * Each call goes through getBean, which builds a new BeanStructure, so nothing is cached here.
     */
    private BeanStructureNodeObject getNodeObject()
    {
        XmlContext context = getContext();
        if (context != null)
        {
            XMLSourceNode srcNode = 
              ((JDevXmlContext)context).getIdeDocument();
            if (srcNode != null && srcNode instanceof BeanModelXmlNode)
            {
                BeanModelXmlNode element = (BeanModelXmlNode)srcNode;
                BeanStructure mBean = element.getBean();
                NodeObject nodeObj = JdevUtils.getBeanStructureNodeObject(mBean);
                if (nodeObj instanceof BeanStructureNodeObject)
                    return (BeanStructureNodeObject)nodeObj;
            }
        }
        return null;
    }
  
}
