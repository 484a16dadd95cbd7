// Stand-in for the host's oracle.bali.xml.metadata.MetadataProvider, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

public interface MetadataProvider
{
    /**
     * The value of the named metadata item for the key, or null when this provider and those it
     * stands on have none.
     */
    Object getMetadataItem(XmlKey key, QualifiedName itemName);
}
