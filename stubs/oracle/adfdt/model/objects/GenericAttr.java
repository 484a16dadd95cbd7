// Stand-in for the host's oracle.adfdt.model.objects.GenericAttr, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.HashMap;
import oracle.jbo.def.NamedObject;
import oracle.jbodt.common.AttributeInterface;
import oracle.jbodt.common.ResourceOwner;

public class GenericAttr extends BaseElementObject implements AttributeInterface, NamedObject
{
    private String _defaultValue;
    private String _fieldType;
    private boolean _applyPrecisionRule;
    private boolean _primaryKey;
    private boolean _queriable;
    private int _precision;
    private int _scale;
    private final HashMap _uiHints = new HashMap();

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

    public String getFieldType() {
        return _fieldType;
    }

    public void setFieldType(String fieldType) {
        _fieldType = fieldType;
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

    public boolean isPrimaryKey() {
        return _primaryKey;
    }

    public void setPrimaryKey(boolean primaryKey) {
        _primaryKey = primaryKey;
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

    public ArrayList getValidatorsList() {
        return new ArrayList<>();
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

    public void saveValidators() {
    }

    public ResourceOwner getResourceOwner() {
        return null;
    }
}
