// Stand-in for the host's oracle.adfdt.model.meta.bean.BeanUtil, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import oracle.adf.model.utils.StandardOperationDef;
import oracle.binding.meta.StructureDefinition;

public class BeanUtil
{
    /**
     * The built-in operations of a structure, with the ids the plug-in's palette gives them: Find
     * for a find mode, Commit and Rollback for a transaction, Execute and the row navigation for
     * a collection that is iterated, Create, Delete and removeRowWithKey for one whose rows are
     * edited.
     */
    public static Collection getActionDefinitions(StructureDefinition structureDefinition, boolean flag, boolean flag2, boolean flag3, boolean flag4) {
        ArrayList actions = new ArrayList();
        if (flag) {
            add(actions, structureDefinition, 3, "Find");
        }
        if (flag2) {
            add(actions, structureDefinition, 100, "Commit");
            add(actions, structureDefinition, 101, "Rollback");
        }
        if (flag3) {
            add(actions, structureDefinition, 2, "Execute");
            add(actions, structureDefinition, 12, "First");
            add(actions, structureDefinition, 11, "Previous");
            add(actions, structureDefinition, 10, "Next");
            add(actions, structureDefinition, 13, "Last");
            add(actions, structureDefinition, 14, "NextSet");
            add(actions, structureDefinition, 15, "PreviousSet");
            add(actions, structureDefinition, 96, "setCurrentRowWithKey");
            add(actions, structureDefinition, 98, "setCurrentRowWithKeyValue");
        }
        if (flag4) {
            add(actions, structureDefinition, 40, "Create");
            add(actions, structureDefinition, 30, "Delete");
            add(actions, structureDefinition, 99, "removeRowWithKey");
        }
        return actions;
    }

    private static void add(Collection actions, StructureDefinition parent, int id, String name) {
        setupAndAddActionToCollection(new StandardOperationDef(id, name), actions, parent);
    }

    public static void addProperty(Hashtable properties, String name, Object value) {
        if (value != null) {
            properties.put(name, value);
        }
    }

    public static String trimPackage(String name) {
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * Makes the structure the operation's parent, with a full name under it, and adds it.
     */
    public static void setupAndAddActionToCollection(StandardOperationDef standardOperationDef, Collection collection, StructureDefinition structureDefinition) {
        if (standardOperationDef == null) {
            return;
        }
        standardOperationDef.setParent(structureDefinition);
        if (structureDefinition != null && structureDefinition.getFullName() != null) {
            standardOperationDef.setFullName(structureDefinition.getFullName() + "." + standardOperationDef.getName());
        }
        collection.add(standardOperationDef);
    }
}
