// Stand-in for the host's oracle.jbo.dt.ui.main.dlg.DtuWizardPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.dlg;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

import oracle.jbo.def.NamedObject;

public class DtuWizardPanel extends JPanel
{
    private DtiDialog wizard;

    public DtuWizardPanel()
    {
    }

    public DtuWizardPanel(DtiDialog wizard)
    {
        this.wizard = wizard;
    }

    public String getPanelName()
    {
        return null;
    }

    public void enter(NamedObject object)
    {
    }

    public boolean leave(int fromWhere)
    {
        return true;
    }

    public boolean onFinish(NamedObject object)
    {
        return true;
    }

    protected Border createComponentBorder(String title)
    {
        return BorderFactory.createTitledBorder(title);
    }
}
