// Stand-in for the host's oracle.bali.ewt.wizard.WizardAdapter, so that this plug-in builds and runs here.
package oracle.bali.ewt.wizard;

public class WizardAdapter
{
    public void wizardFinished(WizardEvent event)
    {
    }
}
