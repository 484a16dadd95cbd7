// Stand-in for the host's oracle.ide.model.panels.ProjectSettingsTraversablePanel, so that this plug-in builds and runs here.
package oracle.ide.model.panels;

import oracle.ide.Ide;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;

public abstract class ProjectSettingsTraversablePanel extends DefaultTraversablePanel
{
    public abstract String[] getPropertyKeys();

    public abstract String getDataKey();

    public abstract void onProjectPanelEntry(TraversableContext tc);

    @Override
    public void onEntry(TraversableContext tc)
    {
        onProjectPanelEntry(tc);
    }

    protected static PropertyStorage getPropertyData(TraversableContext tc)
    {
        return tc.getPropertyStorage();
    }

    protected boolean isDefaultProject(TraversableContext tc)
    {
        Object project = tc.find("Project");
        return project != null && project == Ide.getDefaultProject();
    }
}
