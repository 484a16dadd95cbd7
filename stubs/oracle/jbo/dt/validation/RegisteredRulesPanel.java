// Stand-in for the host's oracle.jbo.dt.validation.RegisteredRulesPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.validation;

public class RegisteredRulesPanel
{
}
