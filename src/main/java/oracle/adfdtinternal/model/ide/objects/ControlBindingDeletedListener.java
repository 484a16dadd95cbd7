/*
 * Handles "bindingremoved" property events. It reads cleanup settings stored in the removed
 * binding's properties map and, when cleanup is requested and an iterator was recorded, asks
 * DeleteBindingHelper to remove executables that are no longer used. List bindings also pass their
 * list iterator, and action bindings pass their own id.
 */
package oracle.adfdtinternal.model.ide.objects;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Map;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlAction;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.controls.DeleteBindingHelper;

public class ControlBindingDeletedListener implements PropertyChangeListener {
  public void propertyChange(PropertyChangeEvent evt) {
    String name = evt.getPropertyName();
    if ("bindingremoved".equals(name)) {
      ControlBinding control = (ControlBinding) evt.getOldValue();
      Map propertiesMap = control.getPropertiesMap();
      // A mode of 0 means no cleanup. The stored value may be an Integer or text, e.g. "2" parses
      // to 2; text that is not numeric throws NumberFormatException.
      int deleteMode = 0;
      boolean displayWarning = false;
      Object deleteModeObj = propertiesMap.get("_cleanupMode");
      if (deleteModeObj instanceof Integer) {
        deleteMode = ((Integer) deleteModeObj).intValue();
      } else if (deleteModeObj != null) {
        deleteMode = Integer.parseInt(deleteModeObj.toString());
      }
      // The flag may be a Boolean or text. Boolean.parseBoolean returns true only for "true" in
      // any letter case, so other text gives false.
      Object displayWarningObj = propertiesMap.get("_displayWarningBeforeDelete");
      if (displayWarningObj instanceof Boolean) {
        displayWarning = ((Boolean) displayWarningObj).booleanValue();
      } else if (displayWarningObj != null) {
        displayWarning = Boolean.parseBoolean(displayWarningObj.toString());
      }

      PageDefinition pageDefinition = (PageDefinition)propertiesMap.get("_deletedBindingPageDef");
      IteratorBinding iterBinding = (IteratorBinding) propertiesMap.get("_deletedBindingIterator");
      // Nothing happens when the mode is 0 or no iterator was recorded for the removed binding.
      if (iterBinding != null && deleteMode != 0) {
        IteratorBinding listIterBinding = null;
        if (control instanceof CtrlList) {
          String listIterId = (String) propertiesMap.get("_deletedBindingListIterBindingName");
          // The page definition is only needed here and in the helper call; it is read from the
          // same properties map.
          listIterBinding = pageDefinition.findIteratorBinding(listIterId);
        }
        String actionBindingId = null;
        if (control instanceof CtrlAction) {
          actionBindingId = control.getId();
        }
        DeleteBindingHelper.removeExecutablesIfUnused(pageDefinition, iterBinding, listIterBinding,
                                                      displayWarning, actionBindingId);

      }
    }
  }
}
