package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.XmlMetadataResolver;

/**
 *  XmlModel implementation that uses the BeanModelXmlMetadataResolver rather than the default implementation.
 *  This allows us to extend the value display and prompt display for key customization of property editors
 */
public class BeanXmlModel extends BaseXmlModel
{
  public BeanXmlModel(MetadataProvider provider )
  { 
    super(provider);
  }
  
    /**
     * Helper method that actually constructs a new resolver.  Extend
     * this class to provide an alternate resolver if needed
     * 
     * @return the XmlMetadataResolver to find attributes in this model
     */
    protected XmlMetadataResolver createMetadataResolver(MetadataProvider provider)
    {
        //create a resolver if we need one       
        XmlMetadataResolver resolver = super.createMetadataResolver(provider);
        // The base resolver is built only for its MetadataEvaluator. The bean resolver returned
        // here is the one that shows resource text for ResId keys.
        BeanModelXmlMetadataResolver beanResolver = 
            new BeanModelXmlMetadataResolver(resolver.getMetadataEvaluator(), this);
        
        return beanResolver;
    }    
  
}
