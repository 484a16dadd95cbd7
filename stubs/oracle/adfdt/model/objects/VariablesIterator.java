// Stand-in for the host's oracle.adfdt.model.objects.VariablesIterator, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import org.w3c.dom.Element;

/**
 * The variableIterator executable: its variables are its variable children.
 */
public class VariablesIterator extends IteratorBinding
{
    public String getBindingClassName() {
        return null;
    }

    public ArrayList getVariableNames() {
        ArrayList<String> names = new ArrayList<String>();
        for (Element element : elementChildren(getElement())) {
            if ("variable".equals(elementLocalName(element))) {
                names.add(element.getAttributeNS(null, "Name"));
            }
        }
        return names;
    }

    Variable findVariable(String name) {
        for (Element element : elementChildren(getElement())) {
            if ("variable".equals(elementLocalName(element)) && name != null
                && name.equals(element.getAttributeNS(null, "Name"))) {
                return childObject(element, Variable.class);
            }
        }
        return null;
    }
}
