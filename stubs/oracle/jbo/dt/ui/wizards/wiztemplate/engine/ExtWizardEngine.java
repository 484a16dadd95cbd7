// Stand-in for the host's oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

public class ExtWizardEngine
{
}
