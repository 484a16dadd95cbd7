// Stand-in for the host's oracle.adfdt.model.objects.CtrlValue, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.Arrays;
import oracle.binding.meta.DefinitionContainer;

public class CtrlValue extends CtrlAttrs
{
    public DefinitionContainer getAttributeDefinitions() {
        return null;
    }

    /**
     * The first of the attribute names the binding binds; empty when it binds none (a list that
     * uses a list binding of its view object).
     */
    public String getFirstAttribute() {
        String[] names = getAttrNames();
        return names == null || names.length == 0 ? "" : names[0];
    }

    /**
     * Adds an Item of that name to the AttrNames element.
     */
    public void addAttrName(String name) {
        ArrayList<String> all = new ArrayList<String>();
        if (getAttrNames() != null) {
            all.addAll(Arrays.asList(getAttrNames()));
        }
        all.add(name);
        setAttrNames(all.toArray(new String[all.size()]));
    }

    /**
     * Removes the AttrNames element.
     */
    public void clearAttributeNames() {
        setAttrNames(null);
    }
}
