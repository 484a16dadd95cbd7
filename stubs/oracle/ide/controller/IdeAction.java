// Stand-in for the host's oracle.ide.controller.IdeAction, so that this plug-in builds and runs here.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.AbstractAction;
import javax.swing.Icon;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeMainWindow;
import oracle.ide.editor.EditorManager;
import oracle.ide.view.View;

public class IdeAction extends AbstractAction
{
    private static final Map<Integer, IdeAction> actions = new HashMap<Integer, IdeAction>();

    // The host's standard edit commands, which the plug-in finds by these ids.
    static
    {
        String[] standard = { "Cut", "Copy", "Paste", "Delete", "Remove" };
        for (int i = 0; i < standard.length; i++)
        {
            get(17 + i, standard[i], standard[i], "Edit", null, null, null, true);
        }
        get(47, "Erase", "Erase", "Edit", null, null, null, true);
    }

    private final int commandId;
    private final String command;
    private final List<Controller> controllers = new ArrayList<Controller>();

    protected IdeAction(int commandId, String command, String name, Icon icon)
    {
        super(name, icon);
        this.commandId = commandId;
        this.command = command;
    }

    public static synchronized IdeAction get(int commandId, String command, String name, String category,
                                             Integer mnemonic, Icon icon, Object data, boolean enabled)
    {
        IdeAction action = actions.get(Integer.valueOf(commandId));
        if (action == null)
        {
            action = new IdeAction(commandId, command, name, icon);
            if (mnemonic != null)
            {
                action.putValue(MNEMONIC_KEY, mnemonic);
            }
            action.putValue("Category", category);
            action.putValue("Data", data);
            action.setEnabled(enabled);
            actions.put(Integer.valueOf(commandId), action);
            Ide.getIdeActionMap().put(Integer.valueOf(commandId), action);
        }
        return action;
    }

    public static synchronized IdeAction find(int commandId)
    {
        return actions.get(Integer.valueOf(commandId));
    }

    public int getCommandId()
    {
        return commandId;
    }

    public String getCommand()
    {
        return command;
    }

    public synchronized void addController(Controller controller)
    {
        controllers.add(controller);
    }

    /**
     * Adds a controller that is asked before the others, as the current view's controller is.
     */
    public synchronized void addControllerFirst(Controller controller)
    {
        controllers.add(0, controller);
    }

    public void updateAction(Context context)
    {
        for (Controller controller : new ArrayList<Controller>(controllers))
        {
            if (controller.update(this, context))
            {
                return;
            }
        }
    }

    /**
     * Runs the controllers in turn, in the context of the active view (the current editor where no
     * view is active), until one handles it.
     */
    public void actionPerformed(ActionEvent e)
    {
        View editor = EditorManager.getEditorManager().getCurrentEditor();
        IdeMainWindow window = Ide.getMainWindow();
        if (window != null && window.getLastActiveView() != null)
        {
            editor = window.getLastActiveView();
        }
        Context context = editor != null ? new Context(editor.getContext()) : Context.newIdeContext();
        for (Controller controller : new ArrayList<Controller>(controllers))
        {
            if (controller.handleEvent(this, context))
            {
                return;
            }
        }
    }
}
