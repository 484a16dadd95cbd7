/*
 * Supplies a new JUDTAccessorIteratorEditor for each control binding it is asked about, instead of
 * the BaseCustomizer default of no editor.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class AccessorIteratorCustomizer extends BaseCustomizer {
    public AccessorIteratorCustomizer() {
        super();
    }
    
    public JUDTObjectEditor getBindingEditor(ControlBinding binding){
        JUDTAccessorIteratorEditor bindingEditor = new JUDTAccessorIteratorEditor(binding);
        return bindingEditor;
    }
}
