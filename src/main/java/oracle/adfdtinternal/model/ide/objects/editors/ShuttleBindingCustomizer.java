/*
 * Supplies the editor for a shuttle binding: it casts the binding to ShuttleRegion, points the
 * region's list at the binding's container and returns a new JUDTShuttleEditor.
 */
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.ShuttleRegion;

public class ShuttleBindingCustomizer extends BaseCustomizer {
 
    
    /**
     * Overriding function from BaseCustomizer.
     * 
     * @param binding
     */
   public  JUDTObjectEditor  getBindingEditor(ControlBinding binding)
    {
     // The binding must be a ShuttleRegion; any other ControlBinding makes the casts below throw
     // ClassCastException.
     JUDTShuttleEditor bindingEditor = null;
     
     // set the container reference
     ((ShuttleRegion) binding).getList().setBindingContainer(binding.getBindingContainer());
     if(((ShuttleRegion) binding).getList().getServerListBindingName() != null)
       bindingEditor = new JUDTShuttleEditor(binding);
     else
       bindingEditor = new JUDTShuttleEditor(binding);
     
     return bindingEditor;
    
    
    }
}
