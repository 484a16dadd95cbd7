/*
 * Carries an iterator binding id change: the old and new ids come from the wrapped property change
 * event, together with the binding and its page definition.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

import java.beans.PropertyChangeEvent;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;

public class IterBindingChangeEvent
{
  private PropertyChangeEvent _propChangeEvent;
  private IteratorBinding _iterBinding;
  private PageDefinition _pageDef;
  
  public IterBindingChangeEvent(PropertyChangeEvent propChangeEvent, IteratorBinding iterBinding, PageDefinition pageDef)
  {
    _propChangeEvent = propChangeEvent;
    _iterBinding = iterBinding;
    _pageDef = pageDef;
  }
  
  public String getOldIterBindingId()
  {
    // The old and new values are cast to String, so non-string property values throw
    // ClassCastException; a missing value returns null.
    return (String)_propChangeEvent.getOldValue();
  }

  public String getNewIterBindingId()
  {
    return (String)_propChangeEvent.getNewValue();
  }
  
  public IteratorBinding getIterBinding()
  {
    return _iterBinding;
  }
  
  public PageDefinition getPageDef()
  {
    return _pageDef;
  }
  
}
