// Stand-in for the host's oracle.adfdt.model.objects.GenericAttr, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.def.NamedObject;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GenericAttr extends BaseElementObject implements AttributeInterface, NamedObject
{
    private static final String VALIDATION_NS = "http://xmlns.oracle.com/adfm/validation";
    private final HashMap _uiHints = new HashMap();
    private ResourceOwner _container;
    private ArrayList _validators;

    /**
     * A precision rule applies when the element has a Precision.
     */
    public boolean isApplyPrecisionRule() {
        return hasAttribute("Precision");
    }

    /**
     * Without a rule, the element has no Precision and no Scale.
     */
    public void setApplyPrecisionRule(boolean applyPrecisionRule) {
        if (!applyPrecisionRule) {
            setPrecision(0);
            setScale(0);
        }
    }

    /**
     * The bean's resource owner, whose bundle holds the texts of the hints.
     */
    public void setContainer(ResourceOwner resourceOwner) {
        _container = resourceOwner;
    }

    /**
     * The element's DefaultValue.
     */
    public String getDefaultValue() {
        return getAttribute("DefaultValue");
    }

    /**
     * Writes the DefaultValue; an empty one is none.
     */
    public void setDefaultValue(String defaultValue) {
        setAttribute("DefaultValue", defaultValue == null || defaultValue.length() == 0 ? null : defaultValue);
    }

    public void setFieldName(String fieldName) {
    }

    /**
     * The element's Type.
     */
    public String getFieldType() {
        return getAttribute("Type");
    }

    /**
     * Writes the Type; a null type, which the definition does not know, leaves the one written.
     */
    public void setFieldType(String fieldType) {
        if (fieldType != null) {
            setAttribute("Type", fieldType);
        }
    }

    /**
     * The text in the bundle of the hint's resource key.
     */
    public String getGenericAttributeResourceWithSuffix(String name) {
        String key = getNamedProperty(name);
        return key == null || _container == null ? null : _container.getResourceString(key);
    }

    /**
     * Puts the text in the bundle under the attribute's key for the hint, and the hint with that
     * key on the element; a null text removes the hint.
     */
    public void setGenericAttributeResourceWithSuffix(String name, String value) {
        if (value == null) {
            removeSchemaProperty(name);
        } else {
            addSchemaBasedTranslatableProperty(name, null, "ResId", createKeyForProperty(name), value);
        }
    }

    public String getJavaTypeFullName() {
        return getAttribute("Type");
    }

    public HashMap getMergedProperties() {
        return new HashMap<>();
    }

    public String getName() {
        return getAttribute("Name");
    }

    public void setName(String name) {
        setAttribute("Name", name);
    }

    /**
     * The value of the element's hint of that name: its Value, or the ResId of a translatable one.
     */
    public String getNamedProperty(String name) {
        Element hint = schemaProperty(name);
        if (hint == null) {
            return null;
        }
        return hint.getAttributeNS(null, hint.hasAttributeNS(null, "Value") ? "Value" : "ResId");
    }

    public void setNotNull(boolean flag) {
    }

    public String getParentFullName() {
        return null;
    }

    /**
     * The element's Precision; 0 when it has none.
     */
    public int getPrecision() {
        return getIntAttribute("Precision");
    }

    public void setPrecision(int precision) {
        setAttribute("Precision", precision == 0 ? null : String.valueOf(precision));
    }

    /**
     * The element's PrimaryKey flag.
     */
    public boolean isPrimaryKey() {
        return getBooleanAttribute("PrimaryKey");
    }

    /**
     * Writes PrimaryKey="true" for a key; an attribute that is none has no flag.
     */
    public void setPrimaryKey(boolean primaryKey) {
        setAttribute("PrimaryKey", primaryKey ? "true" : null);
    }

    /**
     * The element's IsQueriable flag.
     */
    public boolean isQueriable() {
        return getBooleanAttribute("IsQueriable");
    }

    /**
     * Writes IsQueriable="true" for a queriable attribute; one that is not has no flag.
     */
    public void setQueriable(boolean queriable) {
        setAttribute("IsQueriable", queriable ? "true" : null);
    }

    public boolean isReadOnly() {
        return false;
    }

    /**
     * The element's Scale; 0 when it has none.
     */
    public int getScale() {
        return getIntAttribute("Scale");
    }

    public void setScale(int scale) {
        setAttribute("Scale", scale == 0 ? null : String.valueOf(scale));
    }

    public void setType(String type) {
        setAttribute("Type", type);
    }

    public HashMap getUIHints() {
        return _uiHints;
    }

    /**
     * The IsUpdateable attribute: 0 never, 1 while new, 2 always; 0 when it has none of these.
     */
    public byte getUpdateableFlag() {
        String flag = getAttribute("IsUpdateable");
        return flag == null || !flag.matches("[012]") ? 0 : Byte.parseByte(flag);
    }

    public void setUpdateableFlag(byte updateableFlag) {
        setAttribute("IsUpdateable", String.valueOf(updateableFlag));
    }

    /**
     * The rules of the element (its children of the validation namespace), each a copy to edit;
     * saveValidators writes back the list handed out last.
     */
    public ArrayList getValidatorsList() {
        _validators = new ArrayList();
        for (Element rule : rules()) {
            _validators.add(new BaseValidator((Element)rule.cloneNode(true)));
        }
        return _validators;
    }

    private List<Element> rules() {
        List<Element> rules = new ArrayList<Element>();
        for (Element child : elementChildren(getElement())) {
            if (VALIDATION_NS.equals(child.getNamespaceURI())) {
                rules.add(child);
            }
        }
        return rules;
    }

    public void addHint(String name, String value, String value2) {
    }

    /**
     * Writes the hint with its Value.
     */
    public void addSchemaBasedNonTranslatableProperty(String name, Object object, String value) {
        addSchemaProperty(name, object, "Value", value);
    }

    /**
     * Puts the text in the bundle under the key, and writes the hint with the key.
     */
    public void addSchemaBasedTranslatableProperty(String name, Object object, String keyAttribute, String key, String text) {
        ResourceBundleWrapper bundle = _container == null ? null : _container.getResourceBundleWrapper(true);
        if (bundle != null && bundle.updateEntry(key, text, null)) {
            addSchemaProperty(name, object, keyAttribute, key);
        }
    }

    /**
     * Writes the hint, in the element's Properties/SchemaBasedProperties, with that one attribute.
     */
    public void addSchemaProperty(final String name, Object object, final String attribute, final String value) {
        final Element element = getElement();
        if (element == null) {
            return;
        }
        runChange("hint " + name, new Runnable() {
            public void run() {
                String namespace = element.getNamespaceURI();
                Element properties = child(element, "Properties");
                Element hints = child(properties, "SchemaBasedProperties");
                Element hint = element.getOwnerDocument().createElementNS(namespace, name);
                hint.setAttributeNS(null, attribute, value);
                Element old = firstElementChild(hints, name);
                if (old != null) {
                    hints.replaceChild(hint, old);
                } else {
                    hints.appendChild(hint);
                }
            }
        });
    }

    /** The first child element of that name, appended in the parent's namespace if there is none. */
    private static Element child(Element parent, String name) {
        Element child = firstElementChild(parent, name);
        if (child == null) {
            child = parent.getOwnerDocument().createElementNS(parent.getNamespaceURI(), name);
            parent.appendChild(child);
        }
        return child;
    }

    /** The element's hints: its Properties/SchemaBasedProperties. */
    private Element hints() {
        Element properties = getElement() == null ? null : firstElementChild(getElement(), "Properties");
        return properties == null ? null : firstElementChild(properties, "SchemaBasedProperties");
    }

    /** The element's hint of that name. */
    private Element schemaProperty(String name) {
        Element hints = hints();
        return hints == null ? null : firstElementChild(hints, name);
    }

    /** Removes the hints, and the containers that they leave empty. */
    private void removeSchemaProperties(final List<Element> hints) {
        if (hints.isEmpty()) {
            return;
        }
        runChange("remove hints", new Runnable() {
            public void run() {
                for (Element hint : hints) {
                    Element parent = (Element)hint.getParentNode();
                    parent.removeChild(hint);
                    while (parent != getElement() && elementChildren(parent).isEmpty()) {
                        Element grandparent = (Element)parent.getParentNode();
                        grandparent.removeChild(parent);
                        parent = grandparent;
                    }
                }
            }
        });
    }

    private void removeSchemaProperty(String name) {
        Element hint = schemaProperty(name);
        removeSchemaProperties(hint == null ? new ArrayList<Element>() : Collections.singletonList(hint));
    }

    public void addUIHint(String name, String value) {
        _uiHints.put(name, value);
    }

    /**
     * Removes the control hints, all but the formatter and the format, which their own setter
     * replaces.
     */
    public void clearAttributeResources() {
        Element hints = hints();
        List<Element> cleared = new ArrayList<Element>();
        for (Element child : hints == null ? new ArrayList<Element>() : elementChildren(hints)) {
            String name = elementLocalName(child);
            if (!name.equals("FMT_FORMATTER") && !name.equals("FMT_FORMAT")) {
                cleared.add(child);
            }
        }
        removeSchemaProperties(cleared);
    }

    /**
     * The attribute's resource key for a property, as in "model.Emp.ename_LABEL" for the bean
     * class model.Emp.
     */
    public String createKeyForProperty(String name) {
        Element bean = getElement() == null ? null : getElement().getOwnerDocument().getDocumentElement();
        String beanClass = bean == null ? null : bean.getAttributeNS(null, "BeanClass");
        String key = getName() + '_' + name;
        return beanClass == null || beanClass.length() == 0 ? key : beanClass + '.' + key;
    }

    public void removeUIHint(String name) {
        _uiHints.remove(name);
    }

    /**
     * Replaces the element's rules with those of the list handed out last.
     */
    public void saveValidators() {
        final Element element = getElement();
        final ArrayList validators = _validators;
        if (element == null || validators == null) {
            return;
        }
        final List<Element> old = rules();
        runChange("save validators", new Runnable() {
            public void run() {
                for (Element rule : old) {
                    element.removeChild(rule);
                }
                for (Object validator : validators) {
                    Node rule = ((BaseValidator)validator).getElement();
                    element.appendChild(element.getOwnerDocument().importNode(rule, true));
                }
            }
        });
    }

    public ResourceOwner getResourceOwner() {
        return _container;
    }
}
