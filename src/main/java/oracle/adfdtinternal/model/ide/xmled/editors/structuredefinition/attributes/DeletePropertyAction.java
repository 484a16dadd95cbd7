/*
 * Deletes Property elements in the structure definition editor and then refreshes the properties
 * display. The inherited delete action does the removal, and this class limits it to Property
 * nodes. It sets its own enabled state from model events. After a delete, it asks the selected tab
 * to redraw its properties when that tab is an AttributesPanel.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Iterator;

import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.DeleteElementAction;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;
import oracle.bali.xml.model.XmlModelEvent;

import org.w3c.dom.Node;

public class DeletePropertyAction
  extends DeleteElementAction
{
  StructureDefinitionEditorGui _gui;
  
  public DeletePropertyAction(StructureDefinitionEditorGui gui)
  {
    super(gui);
    _gui = gui;
  }

  protected boolean shouldDeleteNode(Node node)
  {
    if(node.getNodeName().equals("Property"))
    {
      return true;
    }
    return false;

  }

  public void modelChanged(XmlModelEvent event)
  {
    if (event.getModel().isReadOnly())
    {
      setEnabled(false);
      return;
    }
    try
    {
      if (event.isSelectionOrRangeSelectionChanged() ||
          event.isSelectionCleared() ||
          event.isDomTreeChanged()
        )
      {
        // An event that neither adds nor removes a selection keeps whatever enabled state the
        // action already had.
        if(event.getSelectionsAdded().isEmpty() &&
           event.getSelectionsRemoved().isEmpty())
        {
          if (isEnabled())
          {
            setEnabled(true);
            return;
          }
          setEnabled(false);
          return;
        }
        // Otherwise only the first added node counts: a Property element enables the action, any
        // other node disables it, and an event that only removed selections also disables it. Any
        // exception while reading the event disables the action.
        Iterator iter = event.getSelectionsAdded().iterator();
        if(!event.getSelectionsAdded().isEmpty() && iter.hasNext())
        {
          Node node = (Node)iter.next();
          if(node != null &&
             this.shouldDeleteNode(node))
          {
            setEnabled(true);
            return;
          }
          else{
            setEnabled(false);
            return;
          }
        }
        else
        {
          setEnabled(false);
          return;
        }
        
      }
    }
    catch(Exception e)
    {
      setEnabled(false);
    }
  }
  public void actionPerformed(ActionEvent ae)
  {
    // The refresh runs after the delete so the panel shows the properties that remain.
    super.actionPerformed(ae);
    Component attributePanel = _gui.getSelectedTabbedComponent();
    if(attributePanel instanceof AttributesPanel)
    {
      ((AttributesPanel)attributePanel).refreshPropertiesGui();
    }
  }
}
