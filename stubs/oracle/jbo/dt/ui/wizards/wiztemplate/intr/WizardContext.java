// Stand-in for the host's oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.wizards.wiztemplate.intr;

public interface WizardContext
{
}
