// Stand-in for the host's oracle.adfinternal.model.adapter.bean.BeanDCUtils, so that this plug-in builds and runs here.
package oracle.adfinternal.model.adapter.bean;

import oracle.adf.model.adapter.dataformat.StructureDef;

public class BeanDCUtils
{
    public static String getShortName(String name) {
        return null;
    }

    public static String getType(String name) {
        return null;
    }

    public static void addTransactionalOperations(StructureDef structureDef) {
    }

    public static StructureDef buildReadOnlyCollectionOperations() {
        return null;
    }

    public static StructureDef buildSingleValueReadOnlyOperations() {
        return null;
    }

    public static StructureDef buildSingleValueUpdateableOperations() {
        return null;
    }

    public static StructureDef buildUpdateableCollectionOperations() {
        return null;
    }
}
