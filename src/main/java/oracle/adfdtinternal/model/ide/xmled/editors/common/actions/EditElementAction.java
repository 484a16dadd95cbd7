package oracle.adfdtinternal.model.ide.xmled.editors.common.actions;

import java.util.Iterator;

import javax.swing.AbstractAction;

import oracle.adfdtinternal.model.ide.xmled.editors.common.resource.UIPrompts;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.util.XmlCustomizeAction;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Node;

/**
 * Action to display an edit dialog for an XML element.
 * 
 */
public abstract class EditElementAction 
      extends XmlCustomizeAction 
      implements XmlModelListener
{
  /**
   * Takes its model from the GUI context and listens for model changes. If the model is read-only,
   * the action starts disabled.
   */
  public EditElementAction(XmlGui gui) 
  {    
    setModel(gui.getGuiContext().getModel());
    gui.addModelListener(this);
    putValue(AbstractAction.SMALL_ICON, OracleIcons.getIcon("edit.png"));
    putValue(AbstractAction.SHORT_DESCRIPTION, 
             UIPrompts.getString(UIPrompts.EDIT_SELECTED_ELEMENT_DESCRIPTION));
    try
    {
      // The read lock is held only while checking the read-only state, and the finally block
      // always releases it.
      gui.getGuiContext().getModel().acquireReadLock();
      if(gui.getGuiContext().getModel().isReadOnly())
      {
        setEnabled(false);
      }
    }
    finally
    {
      gui.getGuiContext().getModel().releaseReadLock();
    }

  }    

  /**
   * Called when the listener is attached to the model.
   */
  public void listenerAttached(XmlModelEvent event)
  {
    // nothing to do
  }
  
  /**
   * Called when the model has been marked invalid.
   */
  public void invalidate(XmlModelEvent event)
  {
    // nothing to do
  }

  /**
   * Called when the model has changed.
   */
  public void modelChanged(XmlModelEvent event)
  {
    // A read-only model always disables the action, whatever the selection is.
    if (event.getModel().isReadOnly())
    {
      setEnabled(false);
    }
    else
    {
      try
      {
        if( event.isSelectionOrRangeSelectionChanged() ||
            (event.isSelectionCleared() ) ||
            event.isDomTreeChanged() )
        {
          // Only events that touch the selection or the DOM tree are checked. Any other event
          // leaves the enabled state unchanged.
          Iterator iter = event.getSelectionsAdded().iterator();
          if( event.getSelectionsAdded().isEmpty() && ((event.getChangeFlags() & 0xc0) != 0) )
          {
            //No selections were added although the selection flags changed
            setEnabled(false);
          }
          else if( iter.hasNext())
          {
            //Only the first added node is considered
            Node node = (Node)iter.next();
            if( node != null && shouldEdit(node) )
            {
              setEnabled(true);
            }
            else
            {
              setEnabled(false);
            }
          }
          //Otherwise the enabled state is left unchanged
        }
      }
      catch (Exception e)
      {
        // If inspecting the event throws, the action is left disabled.
        setEnabled(false);
      }
    }
  }

  /**
   * Called when no modifications were actually necessary to the model.
   */
  public void noChange(XmlModelEvent event)
  {
    // nothing to do
  }

  /**
   * Called when the listener is detached from the model.
   */
  public void listenerDetached(XmlModelEvent event)
  {
    // nothing to do
  }

  /**
   * Hook for updating the 'name' attribute of the given node;
   * does nothing by default.
   * @param nameChanged If name was changed then True else false
   */
  protected void updateName(final Node node, final boolean nameChanged)
  {
  }

  /**
   * Decides whether the first added node can be edited. modelChanged only calls this with a
   * non-null node.
   */
  public abstract boolean shouldEdit(final Node node);

}
