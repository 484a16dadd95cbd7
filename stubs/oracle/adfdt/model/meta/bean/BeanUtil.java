// Stand-in for the host's oracle.adfdt.model.meta.bean.BeanUtil, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import oracle.adf.model.utils.StandardOperationDef;
import oracle.binding.meta.StructureDefinition;

public class BeanUtil
{
    public static Collection getActionDefinitions(StructureDefinition structureDefinition, boolean flag, boolean flag2, boolean flag3, boolean flag4) {
        return new ArrayList<>();
    }

    public static void addProperty(Hashtable properties, String name, Object value) {
        if (value != null) {
            properties.put(name, value);
        }
    }

    public static String trimPackage(String name) {
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }

    public static void setupAndAddActionToCollection(StandardOperationDef standardOperationDef, Collection collection, StructureDefinition structureDefinition) {
    }
}
