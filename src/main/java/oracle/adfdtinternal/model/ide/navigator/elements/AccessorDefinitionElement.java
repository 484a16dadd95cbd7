/*
 * Wraps an AccessorDefinition as an IDE Element so the navigator can show it with a name, full
 * name, icon and tooltip. Children are built at each getChildren call by wrapping the accessors of
 * the definition's structure in new AccessorDefinitionElement objects, which gives a recursive
 * tree that can be expanded level by level.
 */
package oracle.adfdtinternal.model.ide.navigator.elements;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.adfdt.model.util.JSR227Util;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.ide.model.Attributes;
import oracle.ide.model.DefaultAttributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.javatools.icons.OracleIcons;

/**
 * Wrapper for AccessorDefinition to provide Element decorations.
 */
public class AccessorDefinitionElement implements Element
{
  public AccessorDefinitionElement(AccessorDefinition accessor)
  {
    super();
    this._accessorDefinition = accessor;
  }

  /**
   * Reports children only when the structure declares at least one nested accessor; getChildren
   * reads the same container, so an expandable node never opens empty.
   */
  public boolean mayHaveChildren()
  {
    return !(_accessorDefinition.getStructure().getAccessorDefinitions().isEmpty());
  }

  public Iterator<Element> getChildren()
  {
    // A fresh list of new wrappers is built on every call; nothing is cached between calls.
    ArrayList<Element> accessors = new ArrayList<Element>();

    DefinitionContainer accessorDefs = _accessorDefinition.getStructure().getAccessorDefinitions();
    Iterator iter = accessorDefs.iterator();
    while (iter.hasNext())
    {
      accessors.add(new AccessorDefinitionElement((AccessorDefinition)iter.next()));
    }
    return accessors.iterator();
  }

  public Attributes getAttributes()
  {
    return this._attributes;
  }

  public Object getData()
  {
    return _accessorDefinition;
  }

  public String getShortLabel()
  {
    return _accessorDefinition.getName();
  }

  public String getLongLabel()
  {
    return _accessorDefinition.getFullName();
  }

  public Icon getIcon()
  {
    return OracleIcons.getIcon("accessorattribute.png");
  }

  public String getToolTipText()
  {
    return JSR227Util.getToolTipProperty(_accessorDefinition);
  }

  /**
   * Starts with no attribute flags set.
   */
  private DefaultAttributes _attributes = new ElementAttributes(ElementAttributes.NONE);
  private AccessorDefinition _accessorDefinition;
}
