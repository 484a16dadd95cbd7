/*
 * Edits a range binding (CtrlRange) through an AttributeListBindPanel that carries the chosen
 * iterator and attribute names between the panel and the definition. initFromDef loads the panel,
 * validateEditPanel checks the iterator name through the inherited validator, and saveToDef writes
 * both values back.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlRange;
import oracle.adfdtinternal.model.ide.objects.bindpanels.AttributeListBindPanel;
import oracle.bali.ewt.dialog.JEWTDialog;

public class JUDTControlRangeEditor extends JUDTControlValueEditor
{
    public JUDTControlRangeEditor( ControlBinding def )
    {
        super( def );
        setHelpUrl("f1_modeltable_html");
    }

    public void initFromDef()
    {
        CtrlRange def = (CtrlRange)(Object)getControlDef();
        if (def == null)
        {
            return;
        }
        String[] attrs = def.getAttrNames();
        AttributeListBindPanel alb =
            (AttributeListBindPanel)getEditPanel();
        if (alb != null)
        {
            alb.setBaseObjectDef(def);
            alb.setSelectedAttributes(attrs);
            alb.setSelectedIteratorName(def.getIterBindingName());
        }
    }

    public void validateEditPanel() throws PropertyVetoException
    {
        AttributeListBindPanel alb =
            (AttributeListBindPanel)getEditPanel();
        if (alb != null)
        {
           validateIteratorName(alb.getSelectedIteratorName());
        }
    }

    public void saveToDef()
    {
        CtrlRange def = (CtrlRange)(Object)getControlDef();
        AttributeListBindPanel alb =
            (AttributeListBindPanel)getEditPanel();
        // The iterator name is always written, while a null attribute array leaves the
        // definition's existing attribute names in place.
        String attr[] = alb.getSelectedAttributes();
        def.setIterBindingName( alb.getSelectedIteratorName() );
        if (attr != null)
        {
            def.setAttrNames(attr);
        }
    }

    protected JPanel createEditPanel()
    {
        return new AttributeListBindPanel(getJUDTObject());
    }

    /**
     * Only delegates and returns the inherited dialog field, so the title stays whatever the
     * caller and superclass set.
     */
    protected JEWTDialog findOrCreateEditDialog( Component parent, String title )
    {
        super.findOrCreateEditDialog(parent, title);
        return mDlg;
    }
}
