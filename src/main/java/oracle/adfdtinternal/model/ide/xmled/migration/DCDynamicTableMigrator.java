/*
 * Migrates the same way as DCTableMigrator but answers to SubType DCDynamicTable.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

public class DCDynamicTableMigrator extends DCTableMigrator
{

    public DCDynamicTableMigrator()
    {
        super();
    }

    public String getSubType()
    {
        return "DCDynamicTable";
    }
}
