// Stand-in for the host's oracle.bali.xml.metadata.XmlKey, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

public interface XmlKey
{
    short getNodeType();

    String getNamespace();

    String getLocalName();

    QualifiedName getElementQName();

    List<QualifiedName> getElementQNamePath();

    QualifiedName getAttributeQName();
}
