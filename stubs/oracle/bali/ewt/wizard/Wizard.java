// Stand-in for the host's oracle.bali.ewt.wizard.Wizard, so that this plug-in builds and runs here.
package oracle.bali.ewt.wizard;

public class Wizard
{
    public void addWizardListener(WizardAdapter listener)
    {
    }
}
