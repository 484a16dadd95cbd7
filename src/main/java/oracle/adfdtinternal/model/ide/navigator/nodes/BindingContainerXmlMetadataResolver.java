package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.net.URI;

import oracle.adfdt.model.objects.DomIterableFactory;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.jdeveloper.el.ELType;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * BindingContainer specific metadata resolver implementation
 * 
 */
public class BindingContainerXmlMetadataResolver extends XmlMetadataResolver
{

  /**
   * BindingContainerXmlMetadataResolver constructor
   *
   * @param evaluator the MetadataEvaluator for this model's XmlContext
   * @param model the model we are resolving for
   */
  public BindingContainerXmlMetadataResolver(MetadataEvaluator evaluator, AbstractModel model)
  {
    super(evaluator, model);
  }

  /**
   * Returns the Insight set for an XmlKey
   * 
   * @param key the XmlKey
   * @return the Insight
   */
  public final URI getInsightProviderFileName(XmlKey key)
  {
    // With no node, the evaluator resolves the item from the key alone.
    return getInsightProviderFileNameImpl(null, key);
  }

  /**
   * Returns the Insight set for a Node
   * 
   * @param node the node
   * @return the Insight
   */
  public final URI getInsightProviderFileName(Node node)
  {
    XmlKey key = getNodeXmlKey(node);
    return getInsightProviderFileNameImpl(node, key);
  }

  /**
   * Returns the Insight set for a Node if not null, or XmlKey if not
   * 
   * @param node the node
   * @param key the XmlKey
   * @return the Insight
   */
  protected URI getInsightProviderFileNameImpl(Node node, XmlKey key)
  {
    return getInsightProviderFileNameImpl(getMetadataEvaluator(), key, node);
  }

  /**
   * A URI value is returned as is and a String is parsed into one. Any other type, including null,
   * yields null. A string that is not a valid URI is reported on stderr, and null is returned.
   */
  public static URI getInsightProviderFileNameImpl(MetadataEvaluator evaluator, XmlKey key, Node node)
  {
      Object value = evaluator.getMetadataItem(key, BindingContainerNameSpaceConstants.INSIGHT_FILE_PROVIDER_QN, node);
      try {
          if (value instanceof URI)
              return (URI)value;
          if (!(value instanceof String))
              return null;
          return new URI((String) value);
      } catch (Exception e) {
          System.err.println("Error getting metadata for key " + key + ", node " + node + ", itemKey Qualified Name " + BindingContainerNameSpaceConstants.INSIGHT_NS + ":" + BindingContainerNameSpaceConstants.INSIGHT_FILE_ELEMENT_KEY);
          System.err.println("Value from evaluator is " + value);
          e.printStackTrace();
          return null;
      }
  }

  /**
   * Returns the Insight set for an XmlKey
   * 
   * @param key the XmlKey
   * @return the Insight
   */
  public final String getInsightProvideClassName(XmlKey key)
  {
      // Key-only lookup; the evaluator is passed a null node.
      return getInsightProviderClassNameImpl(null, key);
  }
  /**
   * Returns the Insight set for a Node
   *
   * @param node the node
   * @return the Insight
   */
  public final String getInsightProviderClassName(Node node)
  {
    XmlKey key = getNodeXmlKey(node);
    return getInsightProviderClassNameImpl(node, key);
  }

  /**
   * Returns the Insight set for a Node if not null, or XmlKey if not
   *
   * @param node the node
   * @param key the XmlKey
   * @return the Insight
   */
  protected String getInsightProviderClassNameImpl(Node node, XmlKey key)
  {
    return getInsightProviderClassNameImpl(getMetadataEvaluator(), key, node);
  }

  /**
   * Only a String value is returned; any other type, including null, yields null.
   */
  public static String getInsightProviderClassNameImpl(MetadataEvaluator evaluator, XmlKey key, Node node)
  {
      Object value = evaluator.getMetadataItem(key, BindingContainerNameSpaceConstants.INSIGHT_CLASS_PROVIDER_QN, node);
      try {
          if (!(value instanceof String))
              return null;
          return (String) value;
      } catch (Exception e) {
          System.err.println("Error getting metadata for key " + key + ", node " + node + ", itemKey Qualified Name " + BindingContainerNameSpaceConstants.INSIGHT_NS + ":" + BindingContainerNameSpaceConstants.INSIGHT_CLASS_ELEMENT_KEY);
          System.err.println("Value from evaluator is " + value);
          e.printStackTrace();
          return null;
      }
  }

  /**
   * Returns a ReferenceFactory for this node/key. Default implementation returns
   * the default ReferenceFactory.
   * 
   * @param node Node for this reference
   * @param key XmlKey for this node
   * @return the ReferenceFactory
   */
  protected ReferenceFactory getReferenceFactoryImpl(Node node, XmlKey key)
  {
      ReferenceFactory superReferenceFactory = super.getReferenceFactoryImpl(node, key);
      // Keys that support databinding get a JSF EL reference factory, which wraps the default
      // factory. All other keys keep the default factory.
      if(getSupportsDatabinding(key)) 
      {
          // if this node (or its parents) have BINDINGS abilities set true, then 
          // return a ELReferenceFactory which can calculate the reference.
          return new BindingContainerELReferenceFactory(key, ELType.JSF, this, superReferenceFactory);
      }    
      return superReferenceFactory;
  }

    /**
     * Determines if we are able to insert a node into the current location
     * 
     * @param containerNode the parent node that we are containing the DOM insertion
     * @param child the child node that we are inserting
     * @param childKey the childKey for the child node that we are inserting
     * @param relativePosition location relative to the element to insert
     * @param containerKey the current containing node of the insertion
     * @return true if insertion is possible, false if boolean is not sure
     */
    protected boolean isValidInsertionImpl(Node containerNode, XmlKey containerKey, Node child, XmlKey childKey, int relativePosition)
    {
        // At most one variableIterator is allowed per executables element. Inserting a second is
        // refused before the base class is asked. Only element children are scanned, and every
        // other case goes to the base check.
        if(containerNode != null && childKey != null)
        {
            QualifiedName qname = childKey.getElementQName();
            if(qname != null && qname.getName().equals("variableIterator") && containerNode.getNodeName().equals("executables"))
            {
                //check whether we already have one
                for(Element elem :  DomIterableFactory.elementIterable(containerNode))
                {
                    if(elem.getNodeName().equals("variableIterator"))
                    {
                        //dont allow this if we already have one
                        return false;
                    }
                }
            }
        }    
        // call super now
        return super.isValidInsertionImpl(containerNode, containerKey, child, childKey, relativePosition);
    }  
  
}
