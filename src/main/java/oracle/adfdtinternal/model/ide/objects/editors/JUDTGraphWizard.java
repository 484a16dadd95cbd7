package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.ide.Context;
import oracle.ide.wizard.Wizard;

public class JUDTGraphWizard extends Wizard
{
    BaseObject defObj = null;

    public JUDTGraphWizard(BaseObject def)
    {
        // The bound object is handed to the adapter and to each wizard panel.
        defObj = def;
    }


    /**
     * Specifies to the host if this wizard should be shown.
     *
     * @param c The current context.
     * @return true if this wizard should appear
     */
    public boolean isAvailable(Context c)
    {
        // Available only for a non-null context that has a project.
        return (c != null && c.getProject() != null);
    }

    /**
     * Runs the graph wizard for the bound object.
     */
    public boolean invoke(Context context)
    {
        // create the state we'll use
        GraphWizardState state = new GraphWizardState(context);

        // create the the wizard
        JUDTGraphWizardDialog aWizard = new JUDTGraphWizardDialog(state, defObj);
        // True unless the dialog was cancelled.
        boolean bRet = aWizard.runDialog();
        return bRet;

    }

    /**
     * Specifies the label for the wizard's menu entry
     *
     * @return label
     */
    public String getShortLabel()
    {
        return "Graph Editor";
    }

}
