// Stand-in for the host's oracle.jbo.dt.common.wizard.BaseOracleWizardPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.wizard;

import javax.swing.JPanel;

public class BaseOracleWizardPanel extends JPanel
{
    private BaseWizardState wizardState;

    public BaseWizardState getWizardState()
    {
        return wizardState;
    }

    public void setWizardState(BaseWizardState wizardState)
    {
        this.wizardState = wizardState;
    }
}
