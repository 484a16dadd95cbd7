// Stand-in for the host's oracle.ide.config.Preferences, so that this plug-in builds and runs here.
// It also keeps the pages that extensions add to the IDE's preferences dialog.
package oracle.ide.config;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.panels.Navigable;
import oracle.javatools.data.PropertyStorage;

public class Preferences implements PropertyStorage
{
    private static final Preferences INSTANCE = new Preferences();
    private static final List<Navigable> panels = new ArrayList<Navigable>();

    public static Preferences getPreferences()
    {
        return INSTANCE;
    }

    public static synchronized void addPanel(Navigable panel)
    {
        panels.add(panel);
    }

    /**
     * The preferences dialog's pages, in the order they were added.
     */
    public static synchronized List<Navigable> getPanels()
    {
        return new ArrayList<Navigable>(panels);
    }
}
