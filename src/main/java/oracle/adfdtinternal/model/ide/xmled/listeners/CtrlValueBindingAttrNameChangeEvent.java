/*
 * Carries how a control value binding's attribute names changed: names deleted, names added, and a
 * map from old to new names, plus the binding id and its page definition. The collections start
 * empty and can be filled item by item or replaced whole. Null arguments are ignored everywhere,
 * so the getters never return null. The getters return the live collections, not copies.
 */
package oracle.adfdtinternal.model.ide.xmled.listeners;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfdt.model.objects.PageDefinition;

public class CtrlValueBindingAttrNameChangeEvent
{
  public CtrlValueBindingAttrNameChangeEvent(String ctrlBindingId, PageDefinition pageDef)
  {
    _ctrlBindingId = ctrlBindingId;
    _pageDef = pageDef;
  }
  
  public String getCtrlBindingId()
  {
    return _ctrlBindingId;
  }
  
  public void setCtrlBindingId(String id)
  {
    _ctrlBindingId = id;
  }
  
  public ArrayList<String> getDeletedAttrNames()
  {
    return _deletedAttrNames;
  }
  
  public void setDeletedAttrNames(ArrayList<String> deletedAttrNames)
  {
    // The given list is stored by reference, so later add calls also change the caller's list.
    if ( deletedAttrNames != null )
      _deletedAttrNames = deletedAttrNames;
  }
  
  public void addDeletedAttrName(String deletedAttrName)
  {
    // Null names are skipped, so the list holds only non-null entries.
    if ( deletedAttrName != null )
      _deletedAttrNames.add(deletedAttrName);
  }
  
  public ArrayList<String> getAddedAttrNames()
  {
    return _addedAttrNames;
  }
  
  public void setAddedAttrNames(ArrayList<String> addedAttrNames)
  {
    if ( addedAttrNames != null )
      _addedAttrNames = addedAttrNames;
  }
  
  public void addAddedAttrName(String addedAttrName)
  {
    if ( addedAttrName != null )
      _addedAttrNames.add(addedAttrName);
  }
  
  public HashMap<String,String> getModifiedAttrNames()
  {
    return _modifiedAttrNames;
  }
  
  public void setModifiedAttrNames(HashMap<String,String> modifiedAttrNames)
  {
    if ( modifiedAttrNames != null )
      _modifiedAttrNames = modifiedAttrNames;
  }
  
  /**
   * The map is keyed by old name, so adding ("a", "b") and then ("a", "c") leaves only a -> c.
   */
  public void addModifiedAttrName(String oldName, String newName )
  {
    if ( oldName != null && newName != null )
      _modifiedAttrNames.put(oldName, newName);
  }
  
  public PageDefinition getPageDef()
  {
    return _pageDef;
  }
  
  /**
   * Starting with empty collections lets the add methods work without any setter being called
   * first.
   */
  private ArrayList<String> _deletedAttrNames = new ArrayList<String>();
  private ArrayList<String> _addedAttrNames = new ArrayList<String>();
  private HashMap<String,String> _modifiedAttrNames = new HashMap<String,String>();
  private String _ctrlBindingId = null;
  private PageDefinition _pageDef;
}
