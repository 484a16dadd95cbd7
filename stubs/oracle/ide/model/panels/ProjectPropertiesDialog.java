// Stand-in for the host's oracle.ide.model.panels.ProjectPropertiesDialog, so that this plug-in builds and runs here.
package oracle.ide.model.panels;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.panels.Navigable;

public class ProjectPropertiesDialog
{
    private static final List<Navigable> panels = new ArrayList<Navigable>();

    public static synchronized void addPanel(Navigable navigable)
    {
        panels.add(navigable);
    }
}
