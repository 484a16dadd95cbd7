// Stand-in for the host's oracle.ide.help.HelpSystem, so that this plug-in builds and runs here.
package oracle.ide.help;

public class HelpSystem
{
}
