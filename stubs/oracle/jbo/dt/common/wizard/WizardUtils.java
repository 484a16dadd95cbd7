// Stand-in for the host's oracle.jbo.dt.common.wizard.WizardUtils, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.wizard;

import oracle.bali.ewt.wizard.Wizard;

public class WizardUtils
{
    public static void addNewPanel(Wizard wizard, BaseOracleWizardPanel panel, String title)
    {
    }
}
