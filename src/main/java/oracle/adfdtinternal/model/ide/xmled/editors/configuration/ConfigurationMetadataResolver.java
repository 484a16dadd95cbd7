/*
 * Chooses which nodes the configuration editor hides by looking only at the node type recorded in
 * each node's key. Those four types are hidden outright. Every other node is decided by
 * XmlMetadataResolver.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.configuration;

import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;

import org.w3c.dom.Node;

// hides comment, processing instruction, text and CDATA nodes
public class ConfigurationMetadataResolver extends XmlMetadataResolver
{
  public ConfigurationMetadataResolver(MetadataEvaluator me, AbstractModel model)
  {
    super(me, model);
  }

  @Override
  protected boolean isHiddenImpl(Node node, XmlKey key)
  {
    if(key.getNodeType() == Node.COMMENT_NODE ||
        key.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE ||
        key.getNodeType() == Node.TEXT_NODE ||
        key.getNodeType() == Node.CDATA_SECTION_NODE)
    {
      return true;
    }
    // Elements and attributes are not hidden here; the base resolver's metadata rules decide them.
    return super.isHiddenImpl(node, key);
  }
  
}
