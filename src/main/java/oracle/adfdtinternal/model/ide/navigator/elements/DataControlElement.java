/*
 * Presents one data control in the navigator, labelled by its id and tooltipped with its full
 * name, with the top-level accessors of its definition as AccessorDefinitionElement children that
 * expand further.
 */
package oracle.adfdtinternal.model.ide.navigator.elements;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;

public class DataControlElement implements Element
{
  public DataControlElement(DataControl dc)
  {
    super();
    this._dc = dc;
  }

  public boolean mayHaveChildren()
  {
    // Returns true without checking, so a data control with no accessors still shows an expander
    // that opens to nothing.
    return true;
  }

  public Iterator<Element> getChildren()
  {
    ArrayList<Element> accessors = new ArrayList<Element>();

    // Accessors come from the definition's structure, the same source AccessorDefinitionElement
    // reads one level down.
    DefinitionContainer accessorDefs = _dc.getDataControlDefinition().getStructure().getAccessorDefinitions();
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
    // Returns the data control's element, not the DataControl wrapper that supplies the labels.
    return _dc.getElement();
  }

  public String getShortLabel()
  {
    return _dc.getId();
  }

  public String getLongLabel()
  {
    return _dc.getId();
  }

  public Icon getIcon()
  {
    return _dc.getIcon();
  }

  public String getToolTipText()
  {
    return _dc.getFullName();
  }

  private DataControl _dc;

  private Attributes _attributes = new ElementAttributes(ElementAttributes.NONE);
}
