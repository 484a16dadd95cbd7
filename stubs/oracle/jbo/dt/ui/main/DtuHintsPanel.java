// Stand-in for the host's oracle.jbo.dt.ui.main.DtuHintsPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class DtuHintsPanel extends DtuWizardPanel
{
    public void jbInit() throws Exception
    {
    }
}
