// Stand-in for the host's oracle.jdevimpl.runner.debug.JDebugger, so that this plug-in builds and runs here.
package oracle.jdevimpl.runner.debug;

import oracle.ide.Ide;
import oracle.ide.runner.DebuggerExtender;
import oracle.ide.runner.DebuggerExtenderCallback;

public class JDebugger
{
    public static JDebugger getInstance()
    {
        return null;
    }

    public static int getContextMenuDebugCommandID()
    {
        return Ide.findOrCreateCmdID(JDebugger.class.getName() + ".ContextMenuDebug");
    }

    public DebuggerExtenderCallback addDebuggerExtender(DebuggerExtender extender)
    {
        return null;
    }
}
