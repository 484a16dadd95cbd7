// Stand-in for the host's oracle.adfdt.model.objects.CtrlList, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.Arrays;

public class CtrlList extends CtrlValue
{
    private static final String[] LIST_OPER_MODES = { "setAttribute", "navigation", "multiSelect" };

    private String _mruId;
    private int _mruCount;
    private int _nullValueFlag;

    /**
     * The Value of each Item of the ListAttrNames element.
     */
    public String[] getListAttrNames() {
        return itemValues("ListAttrNames");
    }

    public void setListAttrNames(String[] listAttrNames) {
        setItemValues("ListAttrNames", listAttrNames);
    }

    /**
     * The Value of each Item of the ListDisplayAttrNames element.
     */
    public String[] getListDisplayAttrNames() {
        return itemValues("ListDisplayAttrNames");
    }

    public void setListDisplayAttrNames(String[] listDisplayAttrNames) {
        setItemValues("ListDisplayAttrNames", listDisplayAttrNames);
    }

    public String getListIteratorBindingName() {
        return getAttribute("ListIter");
    }

    public void setListIteratorBindingName(String listIteratorBindingName) {
        setAttribute("ListIter", listIteratorBindingName);
    }

    /**
     * The ListOperMode attribute as a number: setAttribute 0 (also when it is missing), navigation
     * 1, multiSelect 2.
     */
    public int getListOperMode() {
        int mode = Arrays.asList(LIST_OPER_MODES).indexOf(getAttribute("ListOperMode"));
        return mode < 0 ? 0 : mode;
    }

    public void setListOperMode(int listOperMode) {
        setAttribute("ListOperMode", listOperMode >= 0 && listOperMode < LIST_OPER_MODES.length
                                     ? LIST_OPER_MODES[listOperMode] : String.valueOf(listOperMode));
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
