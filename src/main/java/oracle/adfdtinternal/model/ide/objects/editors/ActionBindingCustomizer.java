/*
 * Supplies a JUDTActionEditor for an action binding; its second argument is the negation of
 * isDropFromConstructurAction for the binding's iterator binding.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;

public class ActionBindingCustomizer extends BaseCustomizer {
    public ActionBindingCustomizer() {
        super();
    }
    
    
    public JUDTObjectEditor getBindingEditor(ControlBinding binding){
        // The cast assumes the binding is a CtrlAction and throws ClassCastException otherwise.
        JUDTActionEditor bindingEditor = new JUDTActionEditor(binding,
                                                              !((CtrlAction)binding).isDropFromConstructurAction(binding.getIteratorBinding()));
        return bindingEditor;
    }
    
}
