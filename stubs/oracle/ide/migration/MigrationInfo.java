// Stand-in for the host's oracle.ide.migration.MigrationInfo, so that this plug-in builds and runs here.
package oracle.ide.migration;

import oracle.ide.model.Node;

public class MigrationInfo
{
    public static final int MIGRATION_PENDING = 1;

    private final Node node;
    private final int migrationStatus;

    public MigrationInfo(Node node, int migrationStatus)
    {
        this.node = node;
        this.migrationStatus = migrationStatus;
    }

    public Node getNode()
    {
        return node;
    }

    public int getMigrationStatus()
    {
        return migrationStatus;
    }
}
