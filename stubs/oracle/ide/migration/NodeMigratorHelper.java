// Stand-in for the host's oracle.ide.migration.NodeMigratorHelper, so that this plug-in builds and runs here.
package oracle.ide.migration;

import oracle.ide.panels.TraversableContext;

public abstract class NodeMigratorHelper
{
    public abstract void migrate(MigrationInfo[] infos, TraversableContext context);

    public String getNodeMigratorHelperVersion()
    {
        return null;
    }
}
