// Stand-in for the host's oracle.adfdt.model.objects.CtrlList, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class CtrlList extends ControlBinding
{
    private String _listIteratorBindingName;
    private String _mruId;
    private String[] _listAttrNames;
    private String[] _listDisplayAttrNames;
    private int _listOperMode;
    private int _mruCount;
    private int _nullValueFlag;

    public String[] getListAttrNames() {
        return _listAttrNames;
    }

    public void setListAttrNames(String[] listAttrNames) {
        _listAttrNames = listAttrNames;
    }

    public String[] getListDisplayAttrNames() {
        return _listDisplayAttrNames;
    }

    public void setListDisplayAttrNames(String[] listDisplayAttrNames) {
        _listDisplayAttrNames = listDisplayAttrNames;
    }

    public String getListIteratorBindingName() {
        return _listIteratorBindingName;
    }

    public void setListIteratorBindingName(String listIteratorBindingName) {
        _listIteratorBindingName = listIteratorBindingName;
    }

    public int getListOperMode() {
        return _listOperMode;
    }

    public void setListOperMode(int listOperMode) {
        _listOperMode = listOperMode;
    }

    public int getMRUCount() {
        return _mruCount;
    }

    public void setMRUCount(int mruCount) {
        _mruCount = mruCount;
    }

    public String getMRUId() {
        return _mruId;
    }

    public void setMRUId(String mruId) {
        _mruId = mruId;
    }

    public String getMRUValueString() {
        return null;
    }

    public void setMRUValueString(String mruId, String value) {
    }

    public void setNullValue(String nullValue) {
    }

    public int getNullValueFlag() {
        return _nullValueFlag;
    }

    public void setNullValueFlag(int nullValueFlag) {
        _nullValueFlag = nullValueFlag;
    }

    public String getNullValueId() {
        return null;
    }

    public void setNullValueProperties(int nullValueFlag, String nullValueString) {
    }

    public String getNullValueString() {
        return null;
    }

    public void setShowAllModes(boolean flag) {
    }

    public boolean isStaticList() {
        return false;
    }

    public String[] getStringArraytAttr(String name) {
        return new String[0];
    }

    public void setStringArraytAttr(String name, String value, String[] values) {
    }

    public boolean canShowAllModes() {
        return false;
    }

    public boolean hasStaticList() {
        return false;
    }

    public boolean supportsMRU() {
        return false;
    }
}
