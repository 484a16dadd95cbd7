// Stand-in for the host's oracle.bali.ewt.wizard.WizardEvent, so that this plug-in builds and runs here.
package oracle.bali.ewt.wizard;

public class WizardEvent
{
}
