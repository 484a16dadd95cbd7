// Stand-in for the host's oracle.ide.migration.NodeMigrator, so that this plug-in builds and runs here.
package oracle.ide.migration;

public class NodeMigrator
{
}
