/*
 * Carries the id of a deleted control binding and the page definition it belonged to.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

import oracle.adfdt.model.objects.PageDefinition;

public class CtrlBindingDeleteEvent
{
  private String _ctrlBindingId;
  private PageDefinition _pageDef;
  
  public CtrlBindingDeleteEvent(String ctrlBindingId, PageDefinition pageDef)
  {
    _ctrlBindingId = ctrlBindingId;
    _pageDef = pageDef;
  }
  
  public String getCtrlBindingId()
  {
    return _ctrlBindingId;
  }
  
  public PageDefinition getPageDef()
  {
    return _pageDef;
  }
  
}
