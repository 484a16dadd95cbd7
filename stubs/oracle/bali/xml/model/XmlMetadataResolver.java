// Stand-in for the host's oracle.bali.xml.model.XmlMetadataResolver, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

import java.beans.PropertyEditor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.util.ContextualActionProvider;
import oracle.bali.xml.util.NodeCreator;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.bali.xml.validator.BaseValidatorCallback;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import org.xml.sax.ErrorHandler;

/**
 * Answers from the model's metadata (the files its node's metadata provider reads): the classes
 * that customize, create, offer actions for, edit and validate each element or attribute, the
 * display names and the children an element takes.
 */
public class XmlMetadataResolver
{
    private static final QualifiedName CUSTOMIZER = QualifiedName.getQualifiedName(null, "customizer");
    private static final QualifiedName CREATOR = QualifiedName.getQualifiedName(null, "creator");
    private static final QualifiedName ACTION_PROVIDER = QualifiedName.getQualifiedName(null, "actionProvider");
    private static final QualifiedName PROPERTY_EDITOR = QualifiedName.getQualifiedName(null, "propertyEditor");
    private static final QualifiedName VALIDATOR = QualifiedName.getQualifiedName(null, "validator");
    private static final QualifiedName DISPLAY_NAME = QualifiedName.getQualifiedName(null, "displayName");
    private static final QualifiedName CHILDREN = QualifiedName.getQualifiedName(null, "children");
    private static final QualifiedName ATTRIBUTES = QualifiedName.getQualifiedName(null, "attributes");
    private static final QualifiedName FAVORITE_PROPERTY = QualifiedName.getQualifiedName(null, "favoriteProperty");
    private static final QualifiedName SUPPORTS_DATABINDING = QualifiedName.getQualifiedName(null, "supportsDatabinding");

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
        return _model == null ? ImmutableXmlKey.createNodeKey(node) : _model.getNodeXmlKey(node);
    }

    public Object getGrammarComponent(Node node)
    {
        return node instanceof Element && getContext() != null
            ? getContext().getGrammarResolver().getGrammarForNamespace(node.getNamespaceURI())
                          .getElementDefByName(_localName(node))
            : null;
    }

    /**
     * The definition of an attribute key's attribute, by the key's name and namespace; other keys
     * have none.
     */
    public Object getGrammarComponent(XmlKey key)
    {
        return key != null && key.getNodeType() == Node.ATTRIBUTE_NODE
            ? new AttributeDef(key.getNamespace(), key.getLocalName()) : null;
    }

    /**
     * The attributes that the metadata lists for the element, in its order.
     */
    public Collection<XmlKey> getAttributeKeys(XmlKey elementKey)
    {
        List<XmlKey> keys = new ArrayList<XmlKey>();
        Object attributes = _item(elementKey, ATTRIBUTES);
        if (attributes != null)
        {
            for (String name : attributes.toString().trim().split("\\s+"))
            {
                keys.add(ImmutableXmlKey.createAttributeKey(elementKey.getElementQNamePath(), name));
            }
        }
        return keys;
    }

    public Collection<XmlKey> getCreatablePreferredXmlKeys(DomPosition position)
    {
        return Collections.emptyList();
    }

    /**
     * The children that the metadata lets the position's container element take.
     */
    public Collection<XmlKey> getCreateableChildrenXmlKeys(DomPosition position)
    {
        List<XmlKey> keys = new ArrayList<XmlKey>();
        Node container = position == null ? null : position.getContainerNode();
        XmlKey containerKey = getNodeXmlKey(container);
        Object children = _item(containerKey, CHILDREN);
        if (children != null)
        {
            for (String name : children.toString().trim().split("\\s+"))
            {
                keys.add(ImmutableXmlKey.createElementKey(containerKey.getNamespace(), name));
            }
        }
        return keys;
    }

    public boolean canAddChild(DomPosition position)
    {
        return !getCreateableChildrenXmlKeys(position).isEmpty();
    }

    public boolean isXmlKeyCreatableInMenu(Node containerNode, XmlKey containerKey, XmlKey key)
    {
        Object children = _item(containerKey, CHILDREN);
        return children != null && key != null &&
            (" " + children.toString().trim() + " ").contains(" " + key.getLocalName() + " ");
    }

    public boolean getSupportsDatabinding(XmlKey key)
    {
        return Boolean.TRUE.equals(_item(key, SUPPORTS_DATABINDING));
    }

    public NodeCustomizer getCustomizer(XmlKey key)
    {
        return (NodeCustomizer) _instance(key, CUSTOMIZER);
    }

    public NodeCreator getNodeCreator(XmlKey key)
    {
        return (NodeCreator) _instance(key, CREATOR);
    }

    public ContextualActionProvider getContextualActionProvider(XmlKey key)
    {
        return (ContextualActionProvider) _instance(key, ACTION_PROVIDER);
    }

    /**
     * The actions that the provider the metadata names for the node's element offers for it (the
     * node's context menu).
     */
    public List getContextualActions(Node node)
    {
        XmlKey key = getNodeXmlKey(node);
        ContextualActionProvider provider = getContextualActionProvider(key);
        if (provider == null)
        {
            return Collections.EMPTY_LIST;
        }
        return provider.getContextualActions(getContext(), key, node);
    }

    /**
     * The inspector's editor for an attribute key, as the metadata names it.
     */
    public PropertyEditor getPropertyEditor(XmlKey attributeKey)
    {
        return (PropertyEditor) _instance(attributeKey, PROPERTY_EDITOR);
    }

    public BaseValidatorCallback getValidatorCallback(XmlKey key)
    {
        return (BaseValidatorCallback) _instance(key, VALIDATOR);
    }

    /**
     * Runs, over the element and all its descendants, the validator callbacks that the metadata
     * names for each element and attribute; they report to the handler.
     */
    public void validate(Element element, ErrorHandler handler)
    {
        BaseValidatorCallback validator = getValidatorCallback(getNodeXmlKey(element));
        if (validator != null)
        {
            validator.setContext(getContext());
            validator.validateElement(element, handler);
        }
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            validator = getValidatorCallback(getNodeXmlKey(attributes.item(i)));
            if (validator != null)
            {
                validator.setContext(getContext());
                validator.validateAttribute((Attr) attributes.item(i), handler);
            }
        }
        // A callback may remove the element it validates, so the next sibling is taken first.
        for (Node child = element.getFirstChild(), next; child != null; child = next)
        {
            next = child.getNextSibling();
            if (child instanceof Element)
            {
                validate((Element) child, handler);
            }
        }
    }

    public Icon getSmallIcon(XmlKey key)
    {
        return null;
    }

    /**
     * The metadata's display name, else the key's local name.
     */
    public String getShortDisplayName(XmlKey key)
    {
        if (key == null)
        {
            return null;
        }
        Object name = _item(key, DISPLAY_NAME);
        return name != null ? name.toString() : key.getLocalName();
    }

    /**
     * The element's display name followed by its id, where it has one.
     */
    public String getLongDisplayName(Node node)
    {
        String name = getShortDisplayName(getNodeXmlKey(node));
        if (node instanceof Element && ((Element) node).hasAttribute("id"))
        {
            return name + " " + ((Element) node).getAttribute("id");
        }
        return name;
    }

    public XmlKey getFavoriteProperty(XmlKey key)
    {
        Object attribute = _item(key, FAVORITE_PROPERTY);
        if (attribute == null || key.getElementQName() == null)
        {
            return null;
        }
        return ImmutableXmlKey.createAttributeKey(key.getElementQName(), attribute.toString());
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
        return getShortDisplayName(key);
    }

    protected Object getDisplayValueImpl(Node parent, XmlKey key, Node node, Object value, boolean isCanonical)
    {
        return value;
    }

    protected ReferenceFactory getReferenceFactoryImpl(Node node, XmlKey key)
    {
        return null;
    }

    /**
     * Whether the child may be inserted into the container (an insert or a paste).
     */
    public boolean isValidInsertion(Node containerNode, Node child)
    {
        return isValidInsertionImpl(containerNode, getNodeXmlKey(containerNode), child, getNodeXmlKey(child), 0);
    }

    /**
     * A child may go where the metadata lets its container take it.
     */
    protected boolean isValidInsertionImpl(Node containerNode, XmlKey containerKey, Node child, XmlKey childKey,
                                           int relativePosition)
    {
        return isXmlKeyCreatableInMenu(containerNode, containerKey, childKey);
    }

    private Object _item(XmlKey key, QualifiedName itemName)
    {
        return key == null || _evaluator == null ? null : _evaluator.getMetadataItem(key, itemName, null);
    }

    /**
     * A new instance of the class that the item names; none where the metadata names no class.
     */
    private Object _instance(XmlKey key, QualifiedName itemName)
    {
        Object className = _item(key, itemName);
        if (className == null)
        {
            return null;
        }
        try
        {
            return Class.forName(className.toString()).getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot create " + className + " named as " + itemName.getName() +
                                            " of " + key.getLocalName(), e);
        }
    }

    private static String _localName(Node node)
    {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }
}
