// Stand-in for the host's oracle.jdeveloper.webapp.xdf.AbstractELReferenceFactory, so that this plug-in builds and runs here.
package oracle.jdeveloper.webapp.xdf;

import java.util.List;
import java.util.Map;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.ide.Context;
import oracle.jdeveloper.el.ELType;

import org.w3c.dom.Node;

public abstract class AbstractELReferenceFactory extends ReferenceFactory
{
    private final XmlKey _xmlKey;

    private final ELType _elType;

    private final XmlMetadataResolver _xmlMetadataResolver;

    private final ReferenceFactory _superReferenceFactory;

    public AbstractELReferenceFactory(XmlKey xmlKey, ELType elType, XmlMetadataResolver xmlMetadataResolver,
                                      ReferenceFactory superReferenceFactory)
    {
        _xmlKey = xmlKey;
        _elType = elType;
        _xmlMetadataResolver = xmlMetadataResolver;
        _superReferenceFactory = superReferenceFactory;
    }

    protected abstract boolean parseValue(String value);

    protected abstract Reference getReference(Context context, Node node, List<String> propertyNameTokens,
                                              List<Reference> previousTokenReferences, boolean isLast, int start,
                                              int end, Map cache);

    protected ELType getELType()
    {
        return _elType;
    }

    protected XmlMetadataResolver getXmlMetadataResolver()
    {
        return _xmlMetadataResolver;
    }

    protected Object getLocationFromNode(Node node)
    {
        return null;
    }
}
