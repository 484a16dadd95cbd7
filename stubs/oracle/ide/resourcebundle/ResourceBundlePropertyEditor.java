// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundlePropertyEditor, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

import java.awt.Component;
import java.beans.PropertyEditorSupport;
import oracle.ide.model.Project;

public class ResourceBundlePropertyEditor extends PropertyEditorSupport
{
    private final SelectTextPanel selectTextPanel = new SelectTextPanel();
    private Project project;

    public void setProject(Project project)
    {
        this.project = project;
    }

    @Override
    public Component getCustomEditor()
    {
        return selectTextPanel;
    }
}
