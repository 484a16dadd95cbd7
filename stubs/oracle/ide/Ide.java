// Stand-in for the host's oracle.ide.Ide, so that this plug-in builds and runs here.
package oracle.ide;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.ActionMap;
import oracle.ide.config.EnvironOptions;
import oracle.ide.dialogs.WaitCursor;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.navigator.ApplicationChangeEvent;
import oracle.ide.navigator.ApplicationChangeListener;
import oracle.ide.view.View;

public class Ide
{
    private static final List<IdeListener> ideListeners = new ArrayList<IdeListener>();
    private static final List<ApplicationChangeListener> applicationChangeListeners =
        new ArrayList<ApplicationChangeListener>();
    private static final Map<String, Integer> cmdIds = new HashMap<String, Integer>();
    private static final ActionMap ideActionMap = new ActionMap();
    private static final KeyStrokeContextRegistry keyStrokeContextRegistry = new KeyStrokeContextRegistry();
    private static final EnvironOptions environOptions = new EnvironOptions();
    private static final WaitCursor waitCursor = new WaitCursor();
    private static final Workspaces workspaces = new Workspaces();
    private static IdeMainWindow mainWindow;
    private static Workspace activeWorkspace;
    private static Project activeProject;

    private Ide()
    {
    }

    public static void addIdeListener(IdeListener listener)
    {
        synchronized (ideListeners)
        {
            ideListeners.add(listener);
        }
    }

    public static List<IdeListener> getIdeListeners()
    {
        synchronized (ideListeners)
        {
            return new ArrayList<IdeListener>(ideListeners);
        }
    }

    public static int findOrCreateCmdID(String commandName)
    {
        synchronized (cmdIds)
        {
            Integer id = cmdIds.get(commandName);
            if (id == null)
            {
                id = Integer.valueOf(cmdIds.size() + 1);
                cmdIds.put(commandName, id);
            }
            return id.intValue();
        }
    }

    public static ActionMap getIdeActionMap()
    {
        return ideActionMap;
    }

    public static KeyStrokeContextRegistry getKeyStrokeContextRegistry()
    {
        return keyStrokeContextRegistry;
    }

    public static EnvironOptions getEnvironOptions()
    {
        return environOptions;
    }

    public static WaitCursor getWaitCursor()
    {
        return waitCursor;
    }

    public static Workspaces getWorkspaces()
    {
        return workspaces;
    }

    public static synchronized IdeMainWindow getMainWindow()
    {
        if (mainWindow == null && !GraphicsEnvironment.isHeadless())
        {
            mainWindow = new IdeMainWindow();
        }
        return mainWindow;
    }

    public static View getLastActiveNavigator()
    {
        // Always null in this stub, whereas the host returns the navigator view that was last
        // active.
        return null;
    }

    public static Project getActiveProject()
    {
        return activeProject;
    }

    public static void setActiveProject(Project project)
    {
        activeProject = project;
    }

    public static Workspace getActiveWorkspace()
    {
        return activeWorkspace;
    }

    /**
     * Opens the workspace, if it is not open, and makes it the active one; the listeners hear the
     * active workspace deselected (1) and the new one selected (2).
     */
    public static void setActiveWorkspace(Workspace workspace)
    {
        Workspace previous = activeWorkspace;
        activeWorkspace = workspace;
        if (workspace != null)
        {
            workspaces.add(workspace);
        }
        List<ApplicationChangeListener> listeners;
        synchronized (applicationChangeListeners)
        {
            listeners = new ArrayList<ApplicationChangeListener>(applicationChangeListeners);
        }
        for (ApplicationChangeListener listener : listeners)
        {
            if (previous != null && previous != workspace)
            {
                listener.applicationChanged(new ApplicationChangeEvent(Ide.class, previous, 1));
            }
            if (workspace != null && workspace != previous)
            {
                listener.applicationChanged(new ApplicationChangeEvent(Ide.class, workspace, 2));
            }
        }
    }

    public static void addApplicationChangeListener(ApplicationChangeListener listener)
    {
        synchronized (applicationChangeListeners)
        {
            applicationChangeListeners.add(listener);
        }
    }

    public static Project getDefaultProject()
    {
        // Always null in this stub, whereas the host returns its default project.
        return null;
    }

    public static String getHomeDirectory()
    {
        // Always null in this stub, whereas the host returns its home directory path.
        return null;
    }

    public static String getOracleHomeDirectory()
    {
        return null;
    }

    public static boolean isRunning()
    {
        // Always false in this stub, whereas the host reports true while the IDE is running.
        return false;
    }
}
