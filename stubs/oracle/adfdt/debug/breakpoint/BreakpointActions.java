// Stand-in for the host's oracle.adfdt.debug.breakpoint.BreakpointActions, so that this plug-in builds and runs here.
package oracle.adfdt.debug.breakpoint;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

public class BreakpointActions
{
    public static final IdeAction TOGGLE_BREAKPOINT = action("TOGGLE_BREAKPOINT", "Toggle Breakpoint");
    public static final IdeAction ENABLE_BREAKPOINT = action("ENABLE_BREAKPOINT", "Enable Breakpoint");
    public static final IdeAction DISABLE_BREAKPOINT = action("DISABLE_BREAKPOINT", "Disable Breakpoint");

    private static IdeAction action(String command, String name) {
        return IdeAction.get(Ide.findOrCreateCmdID("oracle.adfdt.debug.breakpoint." + command),
                                                   command, name, null, null, null, null, true);
    }
}
