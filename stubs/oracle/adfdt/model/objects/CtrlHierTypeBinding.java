// Stand-in for the host's oracle.adfdt.model.objects.CtrlHierTypeBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.Arrays;
import oracle.adfdt.model.meta.PayloadDefinition;

public class CtrlHierTypeBinding extends BaseElementObject implements DTEventProducer
{
    private String _discrColumnName;
    private String _discrColumnValue;

    public String getAccessorLabelName(String name) {
        return null;
    }

    /**
     * The Value of each Item of the Accessors element.
     */
    public ArrayList getAccessorNames() {
        return new ArrayList<String>(Arrays.asList(getAccessorNamesArray()));
    }

    public void setAccessorNames(ArrayList accessorNames) {
        setItemValues("Accessors", accessorNames == null ? null : (String[])accessorNames.toArray(new String[0]));
    }

    public String[] getAccessorNamesArray() {
        String[] names = itemValues("Accessors");
        return names == null ? new String[0] : names;
    }

    /**
     * The Value of each Item of the AttrNames element.
     */
    public String[] getAttrNames() {
        String[] names = itemValues("AttrNames");
        return names == null ? new String[0] : names;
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

    /**
     * The payload of an event of that name in this node type's events element, over the data
     * control of the tree binding that holds it.
     */
    public PayloadDefinition getPayLoadStructure(String name) {
        BaseElementObject parent = getParentObject();
        return ControlBinding.payLoadOf(this, parent instanceof ControlBinding ? (ControlBinding)parent : null, name);
    }

    public void setFolderLabelValue(String name, String value) {
    }

    public String getTargetIterator() {
        return getAttribute("TargetIterator");
    }

    public void setTargetIterator(String targetIterator) {
        setAttribute("TargetIterator", targetIterator);
    }

    public void setTypebindingName(String typebindingName) {
        setAttribute("Name", typebindingName);
    }

    public String getViewDefName() {
        return getAttribute("DefName");
    }

    public void setViewDefName(String viewDefName) {
        setAttribute("DefName", viewDefName);
    }

    public void removeAndAddAttrNames(String[] names) {
        setItemValues("AttrNames", names);
    }

    /**
     * The rule's label, as the tree editor shows it: its DefName.
     */
    @Override
    public String toString() {
        String name = getViewDefName();
        return name == null ? "" : name;
    }
}
