/*
 * Stands in for a data control configuration node in the navigator. It borrows that node's labels,
 * icon and tooltip, and exposes the data controls of its configuration as DataControlElement
 * children; ADFMNavigatorContentFilter creates it when it replaces configuration nodes in a
 * directory listing.
 */
package oracle.adfdtinternal.model.ide.navigator.elements;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;

public class DataControlContainerElement implements Element 
{
  public DataControlContainerElement(DataControlConfigurationNode dcxNode) 
  {
    super();
    _dcxNode = dcxNode;
  }
  
  /**
   * Always true, so the node is always expandable; a configuration with no data controls then
   * yields an empty iterator.
   */
  public boolean mayHaveChildren()
  {
    return true;
  }

  public Iterator<Element> getChildren()
  {
    ArrayList<Element> children = new ArrayList<Element>();
    // Data controls are read from the configuration on every call, so the children follow its
    // current contents.
    ArrayList<DataControl> dataControls = _dcxNode.getConfiguration().getDataControls();
    for (int i=0; i<dataControls.size(); i++) 
    {
      children.add(new DataControlElement(dataControls.get(i)));
    }
    return children.iterator();
  }

  public Attributes getAttributes()
  {
    return _attributes;
  }

  public Object getData()
  {
    return _dcxNode;
  }

  public String getShortLabel()
  {
    return _dcxNode.getShortLabel();
  }

  public String getLongLabel()
  {
    return _dcxNode.getLongLabel();
  }

  public Icon getIcon()
  {
    return _dcxNode.getIcon();
  }

  public String getToolTipText()
  {
    return _dcxNode.getToolTipText();
  }
  
  private Attributes _attributes = new ElementAttributes(ElementAttributes.NONE);

  private DataControlConfigurationNode _dcxNode;
}
