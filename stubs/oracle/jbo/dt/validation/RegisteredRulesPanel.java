// Stand-in for the host's oracle.jbo.dt.validation.RegisteredRulesPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.validation;

import oracle.ide.panels.DefaultTraversablePanel;

public class RegisteredRulesPanel extends DefaultTraversablePanel
{
    public RegisteredRulesPanel()
    {
    }
}
