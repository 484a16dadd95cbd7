/*
 * Callers get view definition names, accessor, attribute and exposed-accessor lists as Object
 * arrays, each narrowed by an int, and resolve an iterator binding or accessor-definition pair to
 * a name.
 */
package oracle.adfdtinternal.model.ide.objects.bindpanels;

import oracle.adfdt.model.objects.IteratorBinding;

/**
 * Interface to provide view def information to classes that need this
 * information.
 */
interface TreeDefProvider
{
  final static String NONE_ACCESSOR_STRING = "<none>";
  final static String EMPTY_STRING = "";

  public Object[] getViewDefNames();
  public Object[] getAccessorList(int includeNoneAccessor);
  public Object[] getAttributeList(int viewAccessorCount);
  public Object[] getExposedAccessorList(int viewAccessorCount);
  public String getViewDefName(IteratorBinding iterator);
  public String getViewDefFullName(String accessor, String definition);

}
