/*
 * Hides comment, processing instruction, text and CDATA nodes in the structure definition model.
 * Every other node kind is decided by the inherited resolver rules.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition;

import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;

import org.w3c.dom.Node;

public class StructureDefinitionMetadataResolver 
  extends XmlMetadataResolver
{
  public StructureDefinitionMetadataResolver(MetadataEvaluator me, AbstractModel model)
  {
    super(me, model);
  }
  
  @Override
  protected boolean isHiddenImpl(Node node, XmlKey key)
  {
    // The test reads the node type carried by the key, not the node argument. A key of any of
    // these four types is hidden regardless of what the superclass would return.
    if ((key.getNodeType() == Node.COMMENT_NODE) ||
        (key.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE) ||
        (key.getNodeType() == Node.TEXT_NODE) ||
        (key.getNodeType() == Node.CDATA_SECTION_NODE))
    {
      return true;
    }
    return super.isHiddenImpl(node, key);
  }

  
}
