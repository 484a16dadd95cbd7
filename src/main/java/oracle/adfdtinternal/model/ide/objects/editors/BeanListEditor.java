/*
 * A JUDTControlListEditor variant whose data-control edit panel is a new AttributeListBindPanel,
 * created on each call.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.objects.bindpanels.AttributeListBindPanel;

public class BeanListEditor extends JUDTControlListEditor {
    public BeanListEditor(ControlBinding def) {
        super(def);
    }
    
    protected AttributeListBindPanel createEditPanelForDataControl() {
        return new AttributeListBindPanel();
    }
}
