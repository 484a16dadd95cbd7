// Stand-in for the host's oracle.adfdt.model.objects.CtrlHierTypeBinding, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import oracle.adfdt.model.meta.PayloadDefinition;
import org.w3c.dom.Element;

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
        return items("Accessors");
    }

    public void setAccessorNames(ArrayList accessorNames) {
        setItems("Accessors", accessorNames == null ? null : (String[])accessorNames.toArray(new String[0]));
    }

    public String[] getAccessorNamesArray() {
        ArrayList<String> names = items("Accessors");
        return names.toArray(new String[names.size()]);
    }

    /**
     * The Value of each Item of the AttrNames element.
     */
    public String[] getAttrNames() {
        ArrayList<String> names = items("AttrNames");
        return names.toArray(new String[names.size()]);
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
    }

    public String getViewDefName() {
        return getAttribute("DefName");
    }

    public void setViewDefName(String viewDefName) {
        setAttribute("DefName", viewDefName);
    }

    public void removeAndAddAttrNames(String[] names) {
        setItems("AttrNames", names);
    }

    /**
     * The rule's label, as the tree editor shows it: its DefName.
     */
    @Override
    public String toString() {
        String name = getViewDefName();
        return name == null ? "" : name;
    }

    private ArrayList<String> items(String listName) {
        ArrayList<String> values = new ArrayList<String>();
        for (Element item : elementChildren(findChild(listName))) {
            values.add(item.getAttributeNS(null, "Value"));
        }
        return values;
    }

    /**
     * Fills that list element with an Item for each value; no values remove it.
     */
    private void setItems(final String listName, final String[] values) {
        final Element element = getElement();
        if (element == null) {
            return;
        }
        runChange("set " + listName, new Runnable() {
            public void run() {
                Element list = findChild(listName);
                if (list != null) {
                    element.removeChild(list);
                }
                if (values == null || values.length == 0) {
                    return;
                }
                list = element.getOwnerDocument().createElementNS(element.getNamespaceURI(), listName);
                for (String value : values) {
                    Element item = element.getOwnerDocument().createElementNS(element.getNamespaceURI(), "Item");
                    item.setAttributeNS(null, "Value", value);
                    list.appendChild(item);
                }
                element.appendChild(list);
            }
        });
    }
}
