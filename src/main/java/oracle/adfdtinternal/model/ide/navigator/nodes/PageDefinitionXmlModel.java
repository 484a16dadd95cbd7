package oracle.adfdtinternal.model.ide.navigator.nodes;

import javax.swing.Action;

import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.util.XmlCustomizeAction;

public class PageDefinitionXmlModel extends BaseXmlModel {
  public PageDefinitionXmlModel(MetadataProvider metadataprovider) {
    super(metadataprovider);
  }

  @Override
  public Action getAction(String s) {
    Action action = null;
    // Only "customizeNode" gets a customize action bound to this model. Every other name is
    // handled by the base class.
    if ("customizeNode".equals(s)) {
      XmlCustomizeAction xmlcustomizeaction = new XmlCustomizeAction();
      xmlcustomizeaction.setModel(this);
      action = xmlcustomizeaction;
    } else {
      action = super.getAction(s);
    }
    return action;
  }

  @Override
    /*
     * Returns the metadata resolver that will be responsible for
     * metadata evaluation for this model.
     */
  protected XmlMetadataResolver createMetadataResolver(MetadataProvider apimetadataprovider) {
    // Call the base class method to get the default implementation
    XmlMetadataResolver superResolver =
      super.createMetadataResolver(apimetadataprovider);
    // Substitute our own resolver to provide the data structure-specific
    // node templates
    BindingContainerXmlMetadataResolver resolver =
      new BindingContainerXmlMetadataResolver(superResolver.getMetadataEvaluator(),
                                              this);
    // Only the metadata evaluator is kept from the base resolver. The returned resolver pairs that
    // evaluator with this model.
    return resolver;
  }
}
