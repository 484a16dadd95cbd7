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

public class IdeAction extends AbstractAction
{
    private static final Map<Integer, IdeAction> actions = new HashMap<Integer, IdeAction>();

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

    public void actionPerformed(ActionEvent e)
    {
        Context context = Context.newIdeContext();
        for (Controller controller : new ArrayList<Controller>(controllers))
        {
            if (controller.handleEvent(this, context))
            {
                return;
            }
        }
    }
}
