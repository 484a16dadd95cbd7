/*
 * Adds MBean listeners to a project's web.xml as a step of project migration. initProjectMigrator
 * registers the helper with the project migrator, and migrate passes each pending project with its
 * workspace to migrateWebXml. migrateWebXml acts only on projects that have both a web.xml and a
 * cpx node. It runs the listener changes inside a SwingClosure, whose ClosureException is turned
 * into an IOException that migrateWebXml then logs.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import java.io.IOException;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.managers.ApplicationManager;
import oracle.ide.Context;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.model.Workspace;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.util.ClosureException;
import oracle.javatools.util.SwingClosure;
import oracle.jbo.dt.common.ProjectManager;

public class WebXmlMigrator extends NodeMigratorHelper {
    
    public WebXmlMigrator() {
        super();
    }
    
    /**
     * If no project migrator is registered, the helper is not added and this migration never runs.
     */
    public static void initProjectMigrator() {
        WebXmlMigrator mig = new WebXmlMigrator();
        NodeMigrator jprMigrator = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);
        if (jprMigrator != null) {
            jprMigrator.addHelper(mig);
        }
    }
    
    public void migrate(MigrationInfo[] infos, TraversableContext context) {
        Context ideContext = Context.newIdeContext();
        Project project;
        Node node;

        for (int i = 0; i < infos.length; i++) {
            if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING) {
                node = infos[i].getNode();
                if (node instanceof Project) {
                    project = (Project)node;
                    // The workspace is read from the traversable context under the key
                    // "workspace-node-instance".
                    final Workspace workspace = (Workspace)context.get("workspace-node-instance");
                    ideContext.setProject(project);
                    migrateWebXml(workspace, project);
                }
            }
        }
    }    

    /**
     * Returns without changes when the project has no web.xml or no cpx node. Failures from the
     * closure are logged, not rethrown, so one project's failure does not stop the migration loop.
     */
    public void migrateWebXml(final Workspace workspace, final Project project) {
        boolean containsWebXml = ProjectManager.containsWebXml(project);
        if(!containsWebXml) {
            return;
        }
        if (ApplicationManager.findCpxNode(project) != null) { //project has a cpx node
          try { 
            runAddMBeanListenersToWebApp(
            new SwingClosure(true) {
                protected void runImpl() throws Exception {
                    immediateRun(workspace, project);
                }
            });
          }catch(Exception e) {
            LogUtil.getLogger().throwing(getClass().getName(), "migrate ", e);
          }
        }
    }
    
    /**
     * Unwraps a ClosureException and throws an IOException whose cause is the closure's original
     * cause.
     */
    private void runAddMBeanListenersToWebApp(SwingClosure closure) throws IOException {
        try {
            closure.run();
        } catch (ClosureException e) {
            IOException ioe  = new IOException();
            ioe.initCause(e.getCause());
            throw ioe;
        }
    }

    /**
     * Adds the MBean listeners first and then the BC4J MBean listener; if the first call throws,
     * the second is not made and the exception propagates to the closure.
     */
    void immediateRun(final Workspace workspace, final Project project)
      throws Exception {
        try {
          ProjectManager.addMBeanListenersToWebApp(workspace, project);
          ProjectManager.addBC4JMBeanListenerToWebApp(workspace, project);
        } catch (Exception ex) {
          throw ex;
        }
    }
}
