// Stand-in for the host's oracle.bali.xml.model.XmlMetadataResolver, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.util.Collection;
import java.util.Collections;

import javax.swing.Icon;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.util.NodeCustomizer;

import org.w3c.dom.Node;

public class XmlMetadataResolver
{
    private final MetadataEvaluator _evaluator;
    private final AbstractModel _model;

    public XmlMetadataResolver(MetadataEvaluator evaluator, AbstractModel model)
    {
        _evaluator = evaluator;
        _model = model;
    }

    public MetadataEvaluator getMetadataEvaluator()
    {
        return _evaluator;
    }

    public XmlContext getContext()
    {
        return _model == null ? null : _model.getContext();
    }

    public XmlKey getNodeXmlKey(Node node)
    {
        return _model == null ? null : _model.getNodeXmlKey(node);
    }

    public Object getGrammarComponent(Node node)
    {
        return null;
    }

    public Object getGrammarComponent(XmlKey key)
    {
        return null;
    }

    public Collection<XmlKey> getAttributeKeys(XmlKey elementKey)
    {
        return Collections.emptyList();
    }

    public Collection<XmlKey> getCreatablePreferredXmlKeys(DomPosition position)
    {
        return Collections.emptyList();
    }

    public Collection<XmlKey> getCreateableChildrenXmlKeys(DomPosition position)
    {
        return Collections.emptyList();
    }

    public boolean canAddChild(DomPosition position)
    {
        return false;
    }

    public boolean isXmlKeyCreatableInMenu(Node containerNode, XmlKey containerKey, XmlKey key)
    {
        return false;
    }

    public boolean getSupportsDatabinding(XmlKey key)
    {
        return false;
    }

    public NodeCustomizer getCustomizer(XmlKey key)
    {
        return null;
    }

    public Icon getSmallIcon(XmlKey key)
    {
        return null;
    }

    public String getShortDisplayName(XmlKey key)
    {
        return null;
    }

    public String getLongDisplayName(Node node)
    {
        return null;
    }

    public XmlKey getFavoriteProperty(XmlKey key)
    {
        return null;
    }

    protected boolean isHiddenImpl(Node node, XmlKey key)
    {
        return false;
    }

    protected boolean isTransferableImpl(XmlKey key, Node node)
    {
        return false;
    }

    protected String getMediumDisplayNameImpl(Node parent, XmlKey key)
    {
        return null;
    }

    protected Object getDisplayValueImpl(Node parent, XmlKey key, Node node, Object value, boolean isCanonical)
    {
        return value;
    }

    protected ReferenceFactory getReferenceFactoryImpl(Node node, XmlKey key)
    {
        return null;
    }

    protected boolean isValidInsertionImpl(Node containerNode, XmlKey containerKey, Node child, XmlKey childKey,
                                           int relativePosition)
    {
        return false;
    }
}
