// Stand-in for the host's oracle.ide.help.HelpInfo, so that this plug-in builds and runs here.
package oracle.ide.help;

public class HelpInfo
{
}
