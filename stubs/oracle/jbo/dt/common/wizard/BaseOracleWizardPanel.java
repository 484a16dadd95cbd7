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

    /**
     * Called by the wizard each time it shows this panel.
     */
    public void enter()
    {
    }

    /**
     * Called by the wizard before it moves on from this panel; false keeps the panel shown.
     */
    public boolean leave()
    {
        return true;
    }
}
