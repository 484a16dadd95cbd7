// Stand-in for the host's oracle.adfdt.debug.breakpoint.BreakpointActions, so that this plug-in builds and runs here.
package oracle.adfdt.debug.breakpoint;

public class BreakpointActions
{
}
