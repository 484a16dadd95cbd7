/*
 * Edits a scroll (bounded range) binding through a RowCountViewObjectBindPanel. initFromDef copies
 * the iterator, scroll-to-current-row and estimated-row-count settings into the panel and then
 * refreshes it. validateEditPanel checks the iterator name, and saveToDef copies the same three
 * values back. The dialog title depends on whether the binding is a new instance.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlScroll;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.objects.bindpanels.RowCountViewObjectBindPanel;
import oracle.bali.ewt.dialog.JEWTDialog;

public class JUDTControlScrollEditor extends JUDTControlAttrEditor
{

    public JUDTControlScrollEditor( ControlBinding def )
    {
        super(def);
        setHelpUrl("f1_modelscrollbar_html");
    }

    public void initFromDef()
    {
        CtrlScroll def = (CtrlScroll)(Object)getControlDef();
        if (def == null)
        {
            return;
        }
        RowCountViewObjectBindPanel rcv =
            (RowCountViewObjectBindPanel)getEditPanel();
        if (rcv != null)
        {
            rcv.setBaseObjectDef(def);
            // The estimated-row-count option is made visible here only for JUDTBC4JDataControl
            // data controls; for other data controls this method leaves its visibility alone.
            if (def.getDataControl() instanceof JUDTBC4JDataControl)
            {
                rcv.setEstimatedRowCountVisible(true);
            }
            rcv.setScrollToCurrentRow(def.isScrollCurrRow());
            rcv.setSelectedIteratorName(def.getIterBindingName() );
            rcv.setUseEstimatedRowCount( def.isUseEstRC() );
            // Called after every setter above, so the refresh sees all the loaded values.
            rcv.refresh();
        }
    }

    public void validateEditPanel() throws PropertyVetoException
    {
        RowCountViewObjectBindPanel rcv =
            (RowCountViewObjectBindPanel)getEditPanel();
        if (rcv != null)
        {
            validateIteratorName( rcv.getSelectedIteratorName() );
        }
    }

    /**
     * Save the current state to the underlying control binding definition.
     */
    public void saveToDef()
    {
        CtrlScroll def = (CtrlScroll)(Object)getControlDef();
        RowCountViewObjectBindPanel rcv =
            (RowCountViewObjectBindPanel)getEditPanel();
        // Writes back the three settings initFromDef loaded. The estimated-row-count flag is
        // written even when that option was not made visible.
        def.setIterBindingName( rcv.getSelectedIteratorName() );
        def.setUseEstRC( rcv.getUseEstimatedRowCount() );
        def.setScrollCurrRow( rcv.getScrollToCurrentRow() );
    }

    protected JPanel createEditPanel()
    {
        RowCountViewObjectBindPanel rcvop = new RowCountViewObjectBindPanel(getJUDTObject());
        rcvop.setInstLabel(Res.getString(Res.SCROLL_EDITOR_DETAILS), 3);
        return rcvop;
    }

    protected JEWTDialog findOrCreateEditDialog( Component parent, String title )
    {
        super.findOrCreateEditDialog(parent, title);
        setTitle();
        return mDlg;
    }

    /**
     * Only a non-null definition changes the title: a new instance gets the create bounded-range
     * title and an existing one gets the edit title.
     */
    private void setTitle()
    {
        Object obj = getControlDef();
        if (obj != null)
        {
            if ( ( (ControlBinding)obj ).isNewInstance() )
            {
                mDlg.setTitle(Res.getString(Res.CREATE_BOUNDED_RANGE_BINDING));
            }
            else
            {
                mDlg.setTitle(Res.getString(Res.EDIT_BOUNDED_RANGE_BINDING));
            }
        }
    }

}
