// Stand-in for the host's oracle.ide.cmd.RemoveFromDiskCommand, so that this plug-in builds and runs here.
package oracle.ide.cmd;

public class RemoveFromDiskCommand
{
}
