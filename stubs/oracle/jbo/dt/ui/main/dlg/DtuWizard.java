// Stand-in for the host's oracle.jbo.dt.ui.main.dlg.DtuWizard, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.dlg;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

import oracle.ide.panels.MDDPanel;

public class DtuWizard implements DtiDialog
{
    public static final int TOP_OFFSET = 10;
    public static final int LEFT_OFFSET = 5;

    protected JDialog mWizardDialog;

    private final Frame parentFrame;
    private final String title;
    private final boolean modal;
    private final List<DtuWizardPanel> panels = new ArrayList<DtuWizardPanel>();
    private boolean editWizard;
    private String wizardName;

    public DtuWizard(Frame parentFrame, Object context, String title, boolean modal)
    {
        this.parentFrame = parentFrame;
        this.title = title;
        this.modal = modal;
    }

    public void addPanel(DtuWizardPanel panel)
    {
        panels.add(panel);
    }

    public void setEditWizard(boolean editWizard)
    {
        this.editWizard = editWizard;
    }

    public void setWizardName(String wizardName)
    {
        this.wizardName = wizardName;
    }

    public boolean showDialog()
    {
        return false;
    }

    public boolean finishAction()
    {
        return true;
    }

    public void cancelAction()
    {
    }

    protected JDialog findOrCreateMddWizard(Frame frame, DtuWizard wizard, MDDPanel mddPanel, String name, int buttonFlags)
    {
        if (mWizardDialog == null)
        {
            mWizardDialog = new JDialog(frame, name, modal);
        }
        return mWizardDialog;
    }
}
