/*
 * Supplies a new JUDTControlAttrEditor for each control binding, overriding the BaseCustomizer
 * default of no editor.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class AttributeValuesCustomizer extends BaseCustomizer {
    public AttributeValuesCustomizer() {
        super();
    }
    
    public JUDTObjectEditor getBindingEditor(ControlBinding binding) {
        JUDTControlAttrEditor bindingEditor = new JUDTControlAttrEditor(binding);
        return bindingEditor;
    }
}
