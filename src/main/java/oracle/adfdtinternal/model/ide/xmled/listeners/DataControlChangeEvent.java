/*
 * Carries a data control id change: the old and new ids come from the wrapped property change
 * event, together with the data control and its application.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

import java.beans.PropertyChangeEvent;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;

public class DataControlChangeEvent
{
  private PropertyChangeEvent _propChangeEvent;
  private DataControl _dataControl;
  private Application _application;
  
  public DataControlChangeEvent(PropertyChangeEvent propChangeEvent, DataControl dataControl, Application application)
  {
    _propChangeEvent = propChangeEvent;
    _dataControl = dataControl;
    _application = application;
  }
  
  public String getOldDataControlId()
  {
    // The old and new values are cast to String, so non-string property values throw
    // ClassCastException; a missing value returns null.
    return (String)_propChangeEvent.getOldValue();
  }

  public String getNewDataControlId()
  {
    return (String)_propChangeEvent.getNewValue();
  }
  
  public DataControl getDataControl()
  {
    return _dataControl;
  }
  
  public Application getApplication()
  {
    return _application;
  }
  
}
