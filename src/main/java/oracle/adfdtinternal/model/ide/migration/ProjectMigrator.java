package oracle.adfdtinternal.model.ide.migration;

import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.adfdtinternal.model.ide.xmled.migration.ADFNodeMigrator;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;

/**
 * Migrates the ADFm side of a project as the IDE migrates the project itself: the project gets
 * its ADFm content set, and the executables of its page definitions get a refresh attribute.
 * The node-level migrations are left to the other helpers of the project migrator.
 */
public class ProjectMigrator extends NodeMigratorHelper
{
    /**
     * Adds this helper to the IDE's project migrator; does nothing when no project migrator is
     * registered.
     */
    public static void initProjectMigrator()
    {
        NodeMigrator jprMigrator =
            NodeMigrator.getNodeMigrator(oracle.ide.model.ProjectMigrator.MIGRATOR_NAME);
        if (jprMigrator != null)
        {
            jprMigrator.addHelper(new ProjectMigrator());
        }
    }

    public ProjectMigrator()
    {
    }

    /**
     * Only pending entries whose node is a Project are migrated.
     */
    public void migrate(MigrationInfo[] infos, TraversableContext context)
    {
        for (int i = 0; i < infos.length; i++)
        {
            if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING)
            {
                Node node = infos[i].getNode();
                if (node instanceof Project)
                {
                    migrateProject((Project)node);
                }
            }
        }
    }

    private void migrateProject(Project project)
    {
        // Reading the content set creates it with its defaults when the project has none yet.
        ADFMSettings.getInstance(project).getContentSet();
        new ADFNodeMigrator().migrateExecutablesRefreshValue(project);
    }
}
