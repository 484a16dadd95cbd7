// Stand-in for the host's oracle.jbo.dt.ui.entity.RulesPanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.entity;

import java.awt.Frame;

import javax.swing.JTree;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;

public class RulesPanel extends DtuWizardPanel
{
    public boolean changesDone;

    private final Object validatedObject;
    private final ResourceOwner resourceOwner;
    private final JTree rulesTree;
    private final Object[] attributes;
    private boolean entered;

    public RulesPanel(Frame parent, Object validatedObject, ResourceOwner resourceOwner, JTree rulesTree,
                      Object[] attributes)
    {
        this.validatedObject = validatedObject;
        this.resourceOwner = resourceOwner;
        this.rulesTree = rulesTree;
        this.attributes = attributes;
    }

    public static BaseValidator invokeRulesEditPanel(Frame parent, ResourceOwner resourceOwner, Object attribute,
                                                     BaseValidator validator, Object[] attributes)
    {
        return null;
    }

    public boolean isEntered()
    {
        return entered;
    }
}
