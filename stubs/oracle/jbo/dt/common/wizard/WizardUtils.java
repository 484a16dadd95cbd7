// Stand-in for the host's oracle.jbo.dt.common.wizard.WizardUtils, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.wizard;

import oracle.bali.ewt.wizard.Wizard;

public class WizardUtils
{
    /**
     * Adds the panel to the wizard as its next page, under that title.
     */
    public static void addNewPanel(Wizard wizard, BaseOracleWizardPanel panel, String title)
    {
        wizard.addPage(panel, title);
    }
}
