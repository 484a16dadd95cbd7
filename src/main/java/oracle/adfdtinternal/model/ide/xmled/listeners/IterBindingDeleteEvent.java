/*
 * Carries the id of a deleted iterator binding and the page definition it belonged to.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

import oracle.adfdt.model.objects.PageDefinition;

public class IterBindingDeleteEvent
{
  private String _iterBindingId;
  private PageDefinition _pageDef;
  
  public IterBindingDeleteEvent(String iterBindingId, PageDefinition pageDef)
  {
    _iterBindingId = iterBindingId;
    _pageDef = pageDef;
  }
  
  public String getIterBindingId()
  {
    return _iterBindingId;
  }
  
  public PageDefinition getPageDef()
  {
    return _pageDef;
  }
  
}
