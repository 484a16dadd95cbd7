// Stand-in for the host's oracle.jdevimpl.runner.debug.JDebugger, so that this plug-in builds and runs here.
package oracle.jdevimpl.runner.debug;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.swing.Icon;
import oracle.ide.Ide;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerExtender;
import oracle.ide.runner.DebuggerExtenderCallback;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;

public class JDebugger
{
    private static final JDebugger INSTANCE = new JDebugger();

    /**
     * The debugger's own breakpoints, one for each breakpoint an extender added, by that breakpoint.
     */
    private final Map<DebuggerBreakpoint, HeldBreakpoint> breakpoints =
        new LinkedHashMap<DebuggerBreakpoint, HeldBreakpoint>();

    public static JDebugger getInstance()
    {
        return INSTANCE;
    }

    public static int getContextMenuDebugCommandID()
    {
        int id = Ide.findOrCreateCmdID(JDebugger.class.getName() + ".ContextMenuDebug");
        TesterStarterFactory.findOrCreateAction(id, "Debug", true);
        return id;
    }

    /**
     * The callback keeps the breakpoints that extenders add, until they delete them, with their
     * enabled state; the breakpoints it hands back report that state.
     */
    public DebuggerExtenderCallback addDebuggerExtender(DebuggerExtender extender)
    {
        return new DebuggerExtenderCallback()
        {
            public void addBreakpoint(DebuggerBreakpoint breakpoint)
            {
                synchronized (breakpoints)
                {
                    breakpoints.put(breakpoint, new HeldBreakpoint(breakpoint));
                }
            }

            public void deleteBreakpoint(DebuggerBreakpoint breakpoint)
            {
                synchronized (breakpoints)
                {
                    breakpoints.remove(added(breakpoint));
                }
            }

            public void setEnableBreakpoint(DebuggerBreakpoint breakpoint, boolean enable)
            {
                synchronized (breakpoints)
                {
                    HeldBreakpoint held = breakpoints.get(added(breakpoint));
                    if (held != null)
                    {
                        held.enabled = enable;
                    }
                }
            }

            public Icon getBreakpointIcon(DebuggerBreakpoint breakpoint)
            {
                return null;
            }

            public List<? extends DebuggerBreakpoint> getBreakpoints()
            {
                synchronized (breakpoints)
                {
                    List<DebuggerBreakpoint> list = new ArrayList<DebuggerBreakpoint>();
                    for (HeldBreakpoint held : breakpoints.values())
                    {
                        list.add(held.proxy);
                    }
                    return list;
                }
            }

            public DebuggerBreakpoint.BreakpointScope getDefaultBreakpointScope()
            {
                return DebuggerBreakpoint.BreakpointScope.WORKSPACE;
            }
        };
    }

    /**
     * The breakpoint an extender added, given it or the debugger's breakpoint for it.
     */
    private static DebuggerBreakpoint added(DebuggerBreakpoint breakpoint)
    {
        if (breakpoint != null && Proxy.isProxyClass(breakpoint.getClass()))
        {
            InvocationHandler handler = Proxy.getInvocationHandler(breakpoint);
            if (handler instanceof HeldBreakpoint)
            {
                return ((HeldBreakpoint)handler).added;
            }
        }
        return breakpoint;
    }

    /**
     * The debugger's breakpoint: it answers as the added one, except for its enabled state.
     */
    private static final class HeldBreakpoint implements InvocationHandler
    {
        final DebuggerBreakpoint added;
        final DebuggerBreakpoint proxy;
        boolean enabled = true;

        HeldBreakpoint(DebuggerBreakpoint added)
        {
            this.added = added;
            Set<Class<?>> interfaces = new LinkedHashSet<Class<?>>();
            for (Class<?> c = added.getClass(); c != null; c = c.getSuperclass())
            {
                for (Class<?> i : c.getInterfaces())
                {
                    interfaces.add(i);
                }
            }
            proxy = (DebuggerBreakpoint)Proxy.newProxyInstance(added.getClass().getClassLoader(),
                                                               interfaces.toArray(new Class<?>[0]), this);
        }

        public Object invoke(Object self, Method method, Object[] args) throws Throwable
        {
            if ("isEnabled".equals(method.getName()) && method.getParameterTypes().length == 0)
            {
                return Boolean.valueOf(enabled);
            }
            if ("equals".equals(method.getName()) && args != null && args.length == 1)
            {
                return Boolean.valueOf(args[0] == self || args[0] == added);
            }
            if ("hashCode".equals(method.getName()) && args == null)
            {
                return Integer.valueOf(System.identityHashCode(self));
            }
            try
            {
                return method.invoke(added, args);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause();
            }
        }
    }
}
