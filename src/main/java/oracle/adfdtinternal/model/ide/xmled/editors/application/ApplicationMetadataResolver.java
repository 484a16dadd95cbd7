/*
 * Metadata resolver for the application model that hides comment, processing instruction, text and
 * CDATA nodes, leaving every other decision to the base resolver.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.application;

import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlMetadataResolver;

import org.w3c.dom.Node;

public class ApplicationMetadataResolver extends XmlMetadataResolver {
    public ApplicationMetadataResolver(MetadataEvaluator metaeval, AbstractModel model) {
        super(metaeval, model);
    }

    
    /**
     * The decision is made from the key's node type alone; the node argument is only passed
     * through to the base class.
     */
    protected boolean isHiddenImpl(Node node, XmlKey key)
    {
        // comment, processing instruction, text and cdata nodes are always hidden
        if ((key.getNodeType() == Node.COMMENT_NODE) ||
             (key.getNodeType() == Node.PROCESSING_INSTRUCTION_NODE) ||
             (key.getNodeType() == Node.TEXT_NODE) ||
             (key.getNodeType() == Node.CDATA_SECTION_NODE))
            return true;

        return super.isHiddenImpl(node, key);
    }
    
}
