// Stand-in for the host's oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import oracle.ide.Context;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardTask;

import org.w3c.dom.Document;

public class ExtWizardEngine
{
    private final BaseWizardState state;
    private final Context context;
    private WizardTask chainedPreTask;
    private Document wizardDef;

    public ExtWizardEngine(BaseWizardState state, Context context)
    {
        this.state = state;
        this.context = context;
    }

    public void setUp(String[] args)
    {
    }

    public void setWizardChainedPreTask(WizardTask task)
    {
        this.chainedPreTask = task;
    }

    public void setWizardDef(Document definition, Object data)
    {
        this.wizardDef = definition;
    }
}
