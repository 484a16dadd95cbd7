// Stand-in for the host's oracle.adfdt.model.objects.CtrlHierTypeBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

public class CtrlHierTypeBinding extends BaseElementObject implements DTEventProducer
{
    private String _discrColumnName;
    private String _discrColumnValue;
    private String _targetIterator;
    private String _viewDefName;
    private ArrayList _accessorNames;

    public String getAccessorLabelName(String name) {
        return null;
    }

    public ArrayList getAccessorNames() {
        return _accessorNames;
    }

    public void setAccessorNames(ArrayList accessorNames) {
        _accessorNames = accessorNames;
    }

    public String[] getAccessorNamesArray() {
        return new String[0];
    }

    public String[] getAttrNames() {
        return new String[0];
    }

    public String getDiscrColumnName() {
        return _discrColumnName;
    }

    public void setDiscrColumnName(String discrColumnName) {
        _discrColumnName = discrColumnName;
    }

    public String getDiscrColumnValue() {
        return _discrColumnValue;
    }

    public void setDiscrColumnValue(String discrColumnValue) {
        _discrColumnValue = discrColumnValue;
    }

    public void setFolderLabelValue(String name, String value) {
    }

    public String getTargetIterator() {
        return _targetIterator;
    }

    public void setTargetIterator(String targetIterator) {
        _targetIterator = targetIterator;
    }

    public void setTypebindingName(String typebindingName) {
    }

    public String getViewDefName() {
        return _viewDefName;
    }

    public void setViewDefName(String viewDefName) {
        _viewDefName = viewDefName;
    }

    public void removeAndAddAttrNames(String[] names) {
    }
}
