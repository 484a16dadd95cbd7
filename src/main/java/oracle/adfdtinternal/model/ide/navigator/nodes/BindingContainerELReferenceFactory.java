/*
 * Recognizes EL in binding-container values and turns each property token into a Reference through
 * the IDE's ELManager. BindingContainerXmlMetadataResolver creates one for keys that support
 * databinding, using ELType.JSF and its own default factory as the fallback. parseValue checks
 * only how the value begins: "#{row.name}" and "${x" both count as EL, while "bindings.x" does
 * not.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.util.List;
import java.util.Map;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.el.ELType;
import oracle.jdeveloper.webapp.xdf.AbstractELReferenceFactory;

import org.w3c.dom.Node;

/**
 * EL References in binding container elements
 * 
 */
public class BindingContainerELReferenceFactory extends AbstractELReferenceFactory
{

  public BindingContainerELReferenceFactory(XmlKey xmlKey,
                                            ELType elDefinition,
                                            XmlMetadataResolver xmlMetadataResolver,
                                            ReferenceFactory superReferenceFactory)
  {
    super(xmlKey,
          elDefinition,
          xmlMetadataResolver,
          superReferenceFactory);
  }

  /**
   * EL expression can start with either "#{" or "${".
   */
  protected boolean parseValue(String value) 
  {
    // do lame lame string checks for now
    return (value.startsWith("#{") || value.startsWith("${"));
  }

  @Override
  protected Reference getReference(Context context, Node node, List<String> propertyNameTokens, List<Reference> previousTokenReferences, boolean isLast, int start, int end, Map cache)
    {
        // The lookup uses the node's location and the resolver's XmlContext, so a token resolves
        // against the document that owns the node. The token range from start to end and the cache
        // map are passed on unchanged.
        return ELManager.getELManager().getReference(context, 
                                                     getLocationFromNode(node),
                                                     getELType(),
                                                     propertyNameTokens, 
                                                     previousTokenReferences,
                                                     getXmlMetadataResolver().getContext(), 
                                                     node, 
                                                     start,
                                                     end, 
                                                     cache);

    }
    
    
}
