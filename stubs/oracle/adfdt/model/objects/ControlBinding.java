// Stand-in for the host's oracle.adfdt.model.objects.ControlBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.HashMap;

public class ControlBinding extends BaseElementObject
{
    private String _dataControlName;
    private String _iterBindingName;
    private String _serverListBindingName;
    private String[] _attrNames;
    private String[] _valueList;
    private PageDefinition _bindingContainer;
    public static final String CONTROL_BINDING_XML_NAMESPACE = "http://xmlns.oracle.com/adfm/uimodel";

    public String getActualBindingClassName() {
        return null;
    }

    public String[] getAttrNames() {
        return _attrNames;
    }

    public void setAttrNames(String[] attrNames) {
        _attrNames = attrNames;
    }

    public PageDefinition getBindingContainer() {
        return _bindingContainer;
    }

    public void setBindingContainer(PageDefinition bindingContainer) {
        _bindingContainer = bindingContainer;
    }

    public void setControlPrefix(String controlPrefix) {
    }

    public DataControl getDataControl() {
        return null;
    }

    public String getDataControlName() {
        return _dataControlName;
    }

    public void setDataControlName(String dataControlName) {
        _dataControlName = dataControlName;
    }

    public void setHelpUrl(String helpUrl) {
    }

    public String getIterBindingName() {
        return _iterBindingName;
    }

    public void setIterBindingName(String iterBindingName) {
        _iterBindingName = iterBindingName;
    }

    public IteratorBinding getIteratorBinding() {
        return null;
    }

    public String getModelPath() {
        return null;
    }

    public String getServerListBindingName() {
        return _serverListBindingName;
    }

    public void setServerListBindingName(String serverListBindingName) {
        _serverListBindingName = serverListBindingName;
    }

    public void setStaticList(boolean flag) {
    }

    public String[] getValueList() {
        return _valueList;
    }

    public void setValueList(String[] valueList) {
        _valueList = valueList;
    }

    public void findOrCreateAttrElement() {
    }

    public boolean hasSecurityDialog() {
        return false;
    }

    public void init(HashMap hashMap) {
    }

    public boolean requiresIterator() {
        return false;
    }
}
