/*
 * Supplies a new JUDTBoolEditor for each control binding, overriding the BaseCustomizer default of
 * no editor.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class ButtonCustomizer extends BaseCustomizer {
    public ButtonCustomizer() {
        super();
    }
    
    public JUDTObjectEditor getBindingEditor(ControlBinding binding) {
        JUDTBoolEditor bindingEditor = new JUDTBoolEditor(binding);
        return bindingEditor;
    }
}
