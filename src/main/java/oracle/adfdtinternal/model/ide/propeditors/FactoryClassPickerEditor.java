/*
 * Supplies the class picker with a factory-class panel built for the project of the last active
 * view.
 */
package oracle.adfdtinternal.model.ide.propeditors;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;

public class FactoryClassPickerEditor extends ClassPickerEditor {
    
    protected ClassPickerPanel getPickerPanel() {
      // The panel is built once on the first call and then reused, so its project stays the one
      // active at that moment.
      if (_picker == null) {
        Context context = 
            Ide.getMainWindow().getLastActiveView().getContext();
        Project project = context.getProject();
        _picker = new FactoryClassPickerPanel(project);
      }
      return _picker;
    }     
}
