/*
 * Edits a graph control binding through a wizard rather than the usual dialog panel.
 * showEditorInDialog ignores the parent and title it is given, picks an IDE context, and runs a
 * JUDTGraphWizard over the bound binding. initFromDef, validateEditPanel and saveToDef do nothing,
 * and createEditPanel supplies a GraphSeriesTypePanel with a fixed 500 by 350 preferred size.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.bindpanels.GraphSeriesTypePanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.editor.EditorManager;

public class JUDTGraphEditor extends JUDTObjectEditor
{
    /*----------------------------------------------------------------*/
    /*  Constructors                                                  */
    /*----------------------------------------------------------------*/
    public JUDTGraphEditor (ControlBinding def)
    {
        super(def);
        setHelpUrl("f1_modelboolean_html");
    }


    /*----------------------------------------------------------------*/
    public void initFromDef()
    {

    }

    /*----------------------------------------------------------------*/
    public void validateEditPanel() throws PropertyVetoException
    {

    }

    /*----------------------------------------------------------------*/
    /**
     * Performs the transfer from the editor to the definition
     */
    public void saveToDef()
    {
        // not implemented yet
    }

    /*----------------------------------------------------------------*/
    protected JPanel createEditPanel()
    {
        return new GraphSeriesTypePanel(getJUDTObject())
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(500, 350);
            }
        };
    }

    protected JEWTDialog findOrCreateEditDialog(Component parent, String title)
    {
        // setTitle has an empty body, so the dialog keeps whatever title the superclass applied;
        // the inherited mDlg field is returned.
        super.findOrCreateEditDialog(parent, title);
        setTitle();
        return mDlg;
    }

    private void setTitle()
    {
    }

    @Override
    public boolean showEditorInDialog(Component parent, String title)
    {

        Context ctx = null;

        // The context comes from the current editor when one exists, otherwise from the main
        // window's last active view.
        if ( EditorManager.getEditorManager().getCurrentEditor() != null)
        {
            ctx = EditorManager.getEditorManager().getCurrentEditor().getContext();
        }
        else
        {
            ctx = Ide.getMainWindow().getLastActiveView().getContext();
        }
        JUDTGraphWizard graphWiz = new JUDTGraphWizard((ControlBinding) getJUDTObject());
        // invoke returns true unless the wizard dialog was cancelled, and that result is passed
        // straight back.
        boolean bRet = graphWiz.invoke(ctx);
        if (bRet)
            return true;
        return false;
    }


}
