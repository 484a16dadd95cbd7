// Stand-in for the host's oracle.jbo.dt.ui.main.dlg.DtuWizardPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.dlg;

public class DtuWizardPanel
{
}
