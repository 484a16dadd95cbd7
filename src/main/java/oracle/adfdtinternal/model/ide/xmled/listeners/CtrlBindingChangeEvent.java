/*
 * Carries a control binding id change: the old and new ids come from the wrapped property change
 * event, together with the affected binding and its page definition.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

import java.beans.PropertyChangeEvent;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;

public class CtrlBindingChangeEvent
{
  private PropertyChangeEvent _propChangeEvent;
  private ControlBinding _ctrlBinding;
  private PageDefinition _pageDef;
  
  public CtrlBindingChangeEvent(PropertyChangeEvent propChangeEvent, ControlBinding ctrlBinding, PageDefinition pageDef)
  {
    _propChangeEvent = propChangeEvent;
    _ctrlBinding = ctrlBinding;
    _pageDef = pageDef;
  }
  
  public String getOldCtrlBindingId()
  {
    // The old and new values are cast to String, so a property event carrying other types throws
    // ClassCastException; a missing value returns null.
    return (String)_propChangeEvent.getOldValue();
  }

  public String getNewCtrlBindingId()
  {
    return (String)_propChangeEvent.getNewValue();
  }
  
  public ControlBinding getCtrlBinding()
  {
    return _ctrlBinding;
  }
  
  public PageDefinition getPageDef()
  {
    return _pageDef;
  }
  
}
