// Stand-in for the host's oracle.jbo.dt.common.wizard.BaseOracleWizardPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.wizard;

public class BaseOracleWizardPanel
{
}
