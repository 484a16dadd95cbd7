// Stand-in for the host's oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardUserSelection, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

public interface WizardUserSelection
{
}
