package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

/**
 * This interface should be implemented by ControlBinding factory that needs
 * to open editor without having XMLEditor.customize called
 */
public interface BindingCustomizer {
    /**
     * Return null when the binding has no editor, as BaseCustomizer does by default.
     */
    public JUDTObjectEditor getBindingEditor(ControlBinding binding);
}
