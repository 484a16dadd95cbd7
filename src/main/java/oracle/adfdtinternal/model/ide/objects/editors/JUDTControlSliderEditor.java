/*
 * Edits a slider binding exactly as the scroll editor does, differing only in its help topic and
 * the instruction text on the row-count panel. Loading, validation, saving and the bounded-range
 * dialog titles are all inherited.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import javax.swing.JPanel;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.bindpanels.RowCountViewObjectBindPanel;

public class JUDTControlSliderEditor extends JUDTControlScrollEditor
{
    public JUDTControlSliderEditor( ControlBinding def )
    {
        super( def );
        setHelpUrl("f1_modelslider_html");
    }

    protected JPanel createEditPanel()
    {
        RowCountViewObjectBindPanel rcvop = new RowCountViewObjectBindPanel(getJUDTObject());
        rcvop.setInstLabel(Res.getString(Res.SLIDER_EDITOR_DETAILS), 3);
        return rcvop;
    }
}
