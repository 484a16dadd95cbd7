// Stand-in for the host's oracle.jbo.dt.common.wizard.CommonWizard, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.wizard;

import oracle.bali.ewt.wizard.Wizard;

public class CommonWizard
{
    private final BaseWizardState state;
    private final Wizard baliWizard = new Wizard();

    public CommonWizard(BaseWizardState state)
    {
        this.state = state;
    }

    public Wizard getBaliWizard()
    {
        return baliWizard;
    }
}
