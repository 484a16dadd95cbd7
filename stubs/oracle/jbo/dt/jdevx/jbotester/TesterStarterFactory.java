// Stand-in for the host's oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.jbotester;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;

public class TesterStarterFactory
{
    private static final Map<Class<? extends Node>, TesterStartHandler> handlers =
        new LinkedHashMap<Class<? extends Node>, TesterStartHandler>();

    public static synchronized void register(TesterStartHandler handler, Class<? extends Node> nodeClass)
    {
        handlers.put(nodeClass, handler);
    }

    public static synchronized TesterStartHandler getHandler(Class<? extends Node> nodeClass)
    {
        return handlers.get(nodeClass);
    }

    /**
     * The tester starts data controls once a plug-in has registered a start handler.
     */
    public static synchronized boolean allowDataControlStart()
    {
        return !handlers.isEmpty();
    }

    /**
     * The handler registered for the context's node class or one of its superclasses.
     */
    public static synchronized TesterStartHandler findHandler(Context context)
    {
        Node node = context != null ? context.getNode() : null;
        for (Class<?> c = node != null ? node.getClass() : null; c != null; c = c.getSuperclass())
        {
            TesterStartHandler handler = handlers.get(c);
            if (handler != null)
            {
                return handler;
            }
        }
        return null;
    }

    /**
     * The host's Run and Debug commands: the tester that the node's handler builds is started;
     * null when there is none.
     */
    public static JdxTester start(Context context, boolean debug)
    {
        TesterStartHandler handler = findHandler(context);
        if (handler == null)
        {
            return null;
        }
        Object tester = handler.canStart(context, context.getNode(), new ArrayList());
        if (!(tester instanceof JdxTester))
        {
            return null;
        }
        ((JdxTester)tester).start(debug);
        return (JdxTester)tester;
    }

    /**
     * The host's Run (or Debug) context menu action for a command: enabled where the node's
     * handler allows it, it starts the tester in the context that the menu put on it.
     */
    public static synchronized IdeAction findOrCreateAction(int commandId, String name, final boolean debug)
    {
        IdeAction action = IdeAction.find(commandId);
        if (action == null)
        {
            action = IdeAction.get(commandId, null, name, null, null, null, null, true);
            action.addController(new Controller()
            {
                public boolean handleEvent(IdeAction action, Context context)
                {
                    Object menuContext = action.getValue("RunContextMenuContext");
                    return start(menuContext instanceof Context ? (Context)menuContext : context, debug) != null;
                }

                public boolean update(IdeAction action, Context context)
                {
                    TesterStartHandler handler = findHandler(context);
                    action.setEnabled(handler != null && handler.enableRunDebugActions(context));
                    return true;
                }
            });
        }
        return action;
    }
}
