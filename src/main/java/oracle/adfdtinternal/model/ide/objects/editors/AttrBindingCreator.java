/*
 * Names attribute bindings created by the inherited creation flow, deriving a unique id from the
 * attribute that getSelectedAttr reports for the binding.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.BaseObject;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.dbpanel.ADFBindingGeneratorUtil;

/**
 * This Creator is for dragging attribute from structured panel to populate attribute binding entries
 */
public class AttrBindingCreator extends ControlBindingCreator {
    public AttrBindingCreator() {
        super();
    }


    public void setBindingId(BaseObject bnd) {
        try {
            // findContainer is called here, so the context and node set by createNode must already
            // be present.
            bnd.setId(ADFBindingGeneratorUtil.getUniqueBindingName(findContainer(),
                                                                   (ControlBinding) bnd,
                                                                   getSelectedAttr(bnd)));
        } catch (Exception e) {
            // On failure the error is printed and the id is left unchanged.
            e.printStackTrace();
        }
    }

}
