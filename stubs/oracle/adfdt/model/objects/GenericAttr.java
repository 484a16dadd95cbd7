// Stand-in for the host's oracle.adfdt.model.objects.GenericAttr, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import oracle.jbo.def.NamedObject;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GenericAttr extends BaseElementObject implements AttributeInterface, NamedObject
{
    private static final String VALIDATION_NS = "http://xmlns.oracle.com/adfm/validation";
    private String _defaultValue;
    private boolean _applyPrecisionRule;
    private boolean _queriable;
    private int _precision;
    private int _scale;
    private final HashMap _uiHints = new HashMap();
    private ArrayList _validators;

    public boolean isApplyPrecisionRule() {
        return _applyPrecisionRule;
    }

    public void setApplyPrecisionRule(boolean applyPrecisionRule) {
        _applyPrecisionRule = applyPrecisionRule;
    }

    public void setContainer(ResourceOwner resourceOwner) {
    }

    public String getDefaultValue() {
        return _defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        _defaultValue = defaultValue;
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

    public String getGenericAttributeResourceWithSuffix(String name) {
        return null;
    }

    public void setGenericAttributeResourceWithSuffix(String name, String value) {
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

    public String getNamedProperty(String name) {
        return null;
    }

    public void setNotNull(boolean flag) {
    }

    public String getParentFullName() {
        return null;
    }

    public int getPrecision() {
        return _precision;
    }

    public void setPrecision(int precision) {
        _precision = precision;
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

    public boolean isQueriable() {
        return _queriable;
    }

    public void setQueriable(boolean queriable) {
        _queriable = queriable;
    }

    public boolean isReadOnly() {
        return false;
    }

    public int getScale() {
        return _scale;
    }

    public void setScale(int scale) {
        _scale = scale;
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

    public void addSchemaBasedNonTranslatableProperty(String name, Object object, String value) {
    }

    public void addSchemaBasedTranslatableProperty(String name, Object object, String value, String value2, String value3) {
    }

    public void addSchemaProperty(String name, Object object, String value, String value2) {
    }

    public void addUIHint(String name, String value) {
        _uiHints.put(name, value);
    }

    public void clearAttributeResources() {
    }

    public String createKeyForProperty(String name) {
        return null;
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
        return null;
    }
}
