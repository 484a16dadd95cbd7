// Stand-in for the host's oracle.ide.wizard.TitledWizardDialog, so that this plug-in builds and runs here.
package oracle.ide.wizard;

import java.awt.Frame;
import javax.swing.JDialog;

public class TitledWizardDialog extends JDialog
{
    private final oracle.bali.ewt.wizard.Wizard wizard;
    private boolean finishPageIncluded = true;
    private boolean cancelled;

    public TitledWizardDialog(oracle.bali.ewt.wizard.Wizard wizard, Frame owner, boolean modal)
    {
        super(owner, modal);
        this.wizard = wizard;
    }

    public void setWizardTitle(String title)
    {
        setTitle(title);
    }

    public void setFinishPageIncluded(boolean finishPageIncluded)
    {
        this.finishPageIncluded = finishPageIncluded;
    }

    public boolean runDialog()
    {
        return !cancelled;
    }

    public boolean isCancelled()
    {
        return cancelled;
    }
}
