// Stand-in for the host's oracle.ide.model.ProjectMigrator, so that this plug-in builds and runs here.
package oracle.ide.model;

public class ProjectMigrator
{
    public static final String MIGRATOR_NAME = "oracle.ide.model.ProjectMigrator";
}
