// Stand-in for the host's oracle.ide.help.Helpable, so that this plug-in builds and runs here.
package oracle.ide.help;

public interface Helpable
{
    HelpInfo getHelpInfo();
}
