package oracle.adfdtinternal.model.ide.objects.bindpanels;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.objects.IteratorBinding;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

/**
 * Lists the structure definitions that a tree binding can show: the root structure and, in
 * breadth-first order, every structure reached through its accessors, each once. Index i in
 * getViewDefNames refers to the same structure as the index passed to the other lookups.
 */
class BeanTreeDefProvider implements TreeDefProvider
{
  private final List<StructureDefinition> mStructures = new ArrayList<StructureDefinition>();
  private final List<String> mViewDefNames = new ArrayList<String>();

  BeanTreeDefProvider(StructureDefinition rootDef)
  {
    addStructure(rootDef);
    // The list grows while it is walked, so structures reached through accessors are walked too.
    for (int i = 0; i < mStructures.size(); i++)
    {
      for (AccessorDefinition accessor : getAccessors(mStructures.get(i)))
      {
        addStructure(accessor.getStructure());
      }
    }
  }

  /**
   * The name under which a structure is listed.
   */
  protected String getDefName(StructureDefinition sDef)
  {
    return sDef.getFullName();
  }

  public Object[] getViewDefNames()
  {
    return mViewDefNames.toArray();
  }

  /**
   * The accessor names of the structure at the index, after the "&lt;none&gt;" entry; null for
   * an index outside the list.
   */
  public Object[] getAccessorList(int viewDefIndex)
  {
    StructureDefinition sDef = getStructure(viewDefIndex);
    if (sDef == null)
    {
      return null;
    }
    List<String> list = new ArrayList<String>();
    list.add(NONE_ACCESSOR_STRING);
    for (AccessorDefinition accessor : getAccessors(sDef))
    {
      list.add(accessor.getName());
    }
    return list.toArray();
  }

  /**
   * The attribute names of the structure at the index; empty for an index outside the list.
   */
  public Object[] getAttributeList(int viewDefIndex)
  {
    StructureDefinition sDef = getStructure(viewDefIndex);
    List<String> list = new ArrayList<String>();
    if (sDef != null)
    {
      DefinitionContainer attributes = sDef.getAttributeDefinitions();
      if (attributes != null)
      {
        Iterator iter = attributes.iterator();
        while (iter.hasNext())
        {
          list.add(((AttributeDefinition)iter.next()).getName());
        }
      }
    }
    return list.toArray(new String[list.size()]);
  }

  /**
   * Every accessor of a structure definition is exposed, so this is the accessor list.
   */
  public Object[] getExposedAccessorList(int viewDefIndex)
  {
    return getAccessorList(viewDefIndex);
  }

  /**
   * The listed name of the iterator's structure, or "" when the iterator is null, has no
   * definition or its structure is not listed.
   */
  public String getViewDefName(IteratorBinding iterator)
  {
    if (iterator == null)
    {
      return EMPTY_STRING;
    }
    StructureDefinition sDef;
    try
    {
      sDef = iterator.getDefinition();
    }
    catch (RuntimeException e)
    {
      return EMPTY_STRING;
    }
    if (sDef == null)
    {
      return EMPTY_STRING;
    }
    String name = getDefName(sDef);
    return mViewDefNames.contains(name) ? name : EMPTY_STRING;
  }

  /**
   * The listed name of the structure that the accessor of the named structure leads to, or null
   * when either is unknown.
   */
  public String getViewDefFullName(String accessor, String definition)
  {
    StructureDefinition sDef = getStructure(mViewDefNames.indexOf(definition));
    if (sDef == null || accessor == null)
    {
      return null;
    }
    for (AccessorDefinition accDef : getAccessors(sDef))
    {
      if (accessor.equals(accDef.getName()))
      {
        StructureDefinition target = accDef.getStructure();
        return target != null ? getDefName(target) : null;
      }
    }
    return null;
  }

  private void addStructure(StructureDefinition sDef)
  {
    if (sDef == null)
    {
      return;
    }
    String name = getDefName(sDef);
    if (name != null && !mViewDefNames.contains(name))
    {
      mViewDefNames.add(name);
      mStructures.add(sDef);
    }
  }

  private StructureDefinition getStructure(int index)
  {
    return index >= 0 && index < mStructures.size() ? mStructures.get(index) : null;
  }

  private static List<AccessorDefinition> getAccessors(StructureDefinition sDef)
  {
    List<AccessorDefinition> list = new ArrayList<AccessorDefinition>();
    DefinitionContainer accessors = sDef.getAccessorDefinitions();
    if (accessors != null)
    {
      Iterator iter = accessors.iterator();
      while (iter.hasNext())
      {
        list.add((AccessorDefinition)iter.next());
      }
    }
    return list;
  }
}
