// Stand-in for the host's oracle.ide.panels.Navigable, so that this plug-in builds and runs here.
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Navigable
{
    private final String label;
    private final Class<?> panelClass;
    private final List<Navigable> children = new ArrayList<Navigable>();

    public Navigable(String label, Class<?> panelClass)
    {
        this.label = label;
        this.panelClass = panelClass;
    }

    public Navigable(String label, Class<?> panelClass, Navigable[] children)
    {
        this(label, panelClass);
        if (children != null)
        {
            this.children.addAll(Arrays.asList(children));
        }
    }

    public void addChildNavigable(Navigable child)
    {
        children.add(child);
    }

    public String getLabel()
    {
        return label;
    }

    public Class<?> getPanelClass()
    {
        return panelClass;
    }
}
