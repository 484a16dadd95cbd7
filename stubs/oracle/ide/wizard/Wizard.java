// Stand-in for the host's oracle.ide.wizard.Wizard, so that this plug-in builds and runs here.
package oracle.ide.wizard;

public class Wizard
{
}
