/*
 * Carries the id of a deleted data control and the application it belonged to.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

import oracle.adfdt.model.objects.Application;

public class DataControlDeleteEvent
{
  private String _dataControlId;
  private Application _application;
  
  public DataControlDeleteEvent(String dataControlId, Application application)
  {
    _dataControlId = dataControlId;
    _application = application;
  }
  
  public String getDataControlId()
  {
    return _dataControlId;
  }
  
  public Application getApplication()
  {
    return _application;
  }
}
