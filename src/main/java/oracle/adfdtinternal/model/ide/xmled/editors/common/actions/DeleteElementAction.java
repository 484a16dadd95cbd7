/*
 * Base for delete buttons that run a refactoring safe delete on the selected element and stay
 * enabled only while the selection is a node the subclass accepts. The constructor registers the
 * action as a listener on the gui's model and sets the first enabled state under a read lock;
 * modelChanged then updates it on selection and DOM tree changes. After a successful delete the
 * selection moves to a neighbouring element in a separate task. Subclasses decide which nodes
 * qualify through shouldDeleteNode, which is also called from this constructor before subclass
 * fields are set.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.actions;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.adfdtinternal.model.ide.xmled.actions.ActionResources;
import oracle.adfdtinternal.model.ide.xmled.editors.common.resource.UIPrompts;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.refactoring.xdf.criteria.XdfCriteriaUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.refactoring.model.SearchCriteria;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class DeleteElementAction extends AbstractAction 
                                          implements XmlModelListener
{
  public DeleteElementAction(XmlGui gui)
  {       
    _gui = gui;
    gui.addModelListener(this);
    this.putValue(Action.SMALL_ICON, OracleIcons.getIcon(("delete.png")));
    this.putValue(Action.SHORT_DESCRIPTION, UIPrompts.getString(UIPrompts.DELETE_SELECTED_ELEMENT_DESCRIPTION));
    
    // All checks run under the model read lock, and every early return still passes through
    // finally to release it.
    try {
      gui.getGuiContext().getModel().acquireReadLock();
      // disable the edit button altogether if this is a read-only editor:
      if ( gui.getGuiContext().getModel().isReadOnly() ) 
      {
        setEnabled( false );
        return;
      }
      
      /* If either there is no selected node, or this is the wrong kind of node, disable this action */
      if( gui.getGuiContext().getModel().getSelection() == null )
      {
        setEnabled( false );
        return;
      }
      
      Node selected = gui.getGuiContext().getModel().getSelection().getLatestSelectedNode();
      if( selected == null )
      {
        setEnabled( false );
        return;
      }
        
      try 
      {
         // An accepted node leaves the action enabled, the AbstractAction default; a rejected node
         // or a throwing check disables it.
         if ( shouldDeleteNode(selected) )
           return;
         setEnabled( false );
      } 
      catch (Exception e )
      {
        setEnabled(false);
        return;
      }
    } finally {
      gui.getGuiContext().getModel().releaseReadLock();
    }
  }

   /**
   * Called when a menu item is selected.
   * @param e 
   */
  public void actionPerformed(ActionEvent e)
  {
    // Disabled at once so a second click cannot start another delete; the failure paths below
    // re-enable it, while after success the state is left to modelChanged.
    setEnabled(false);
    XmlModel model = _gui.getGuiContext().getModel();
    
    // Get the selection:
    model.getSelection().acquireModelReadLock();
    // The list is taken under the selection's read lock; only its first node is used below.
    List<Node> nodes = model.getSelection().getSelectedNodesList();
    model.getSelection().releaseModelReadLock();
    
    // act only if we have one element to delete:
    if ( ( nodes == null ) || ( nodes.size() == 0 ) ) return;
    
    try
    {
     
      JDevXmlContext jDevXmlContext = (JDevXmlContext)(Object)_gui.getGuiContext();
      // A first selected node that is not an Element makes this cast throw, and the catch then
      // re-enables the button.
      final Element element = (Element)nodes.get(0);
      
      // Worked out before the delete, while the element still has its siblings: in a parent
      // holding a, some text and b, deleting a selects b, and deleting b selects a.
      final Element nextElement = getNextSelection(element);
      
      // Ask the refactoring manager to perform a safe delete
      SearchCriteria searchCriteria =
          XdfCriteriaUtils.createSafeDeleteCriteria(jDevXmlContext,
                                                    element,
                                                    ActionResources.getInstance().formatImpl(2, element.getNodeName()));
      // The criteria label the operation with the element's node name formatted into a resource
      // message; a false result is treated as no delete and takes the else branch.
      if ( RefactoringManager.getRefactoringManager().runSafeDelete(jDevXmlContext.createContext(),                      
                                                       searchCriteria,
                                                       ActionResources.getString(ActionResources.DELETE_HELP_TOPIC)) )
      {
        if (nextElement != null) 
        {
          // The selection is changed through a task that does not mutate the DOM, run against the
          // gui's view.
          new NonDomMutationTransactionTask() 
          {
            @Override
            protected void performTask(AbstractModel abstractModel) 
            {
              Selection selection = abstractModel.getSelection();
              selection.set(nextElement);
            } 
          }.run(_gui.getView());
        }
      }
      else // restore the button so the user can retry
      {
        setEnabled(true);
      }           
    }        
    catch( Exception f )
    {
      f.printStackTrace();
      setEnabled(true);
    }
  }
  
  public void listenerAttached(XmlModelEvent xmlModelEvent)
  {
  }
  
  public void invalidate(XmlModelEvent event)
  {
   }
  
  
  public void modelChanged(XmlModelEvent event)
  {
   // A read-only model disables the action for any event, before the kind of event is looked at.
   if ( event.getModel().isReadOnly() ) 
   {
     setEnabled( false );
     return;
   }
 
   if ( event.isSelectionOrRangeSelectionChanged() || event.isSelectionCleared() 
       || event.isDomTreeChanged() )
   {
       // only the first added selection decides the enabled state
       Iterator iter = event.getSelectionsAdded().iterator();
       // An event with no added selection, such as a cleared selection, leaves the enabled state
       // as it was.
       if (iter.hasNext())
       {
         Node node = (Node)iter.next();
          if ( shouldDeleteNode( node ))
              setEnabled( true );
          else
            setEnabled( false );   
       }
    }
  }  
  
  public void noChange(XmlModelEvent xmlModelEvent)
  {
  }
  public void listenerDetached(XmlModelEvent xmlModelEvent)
  {
  }
  
  /**
   * Decides whether a node may be deleted; it is called from this class's constructor, before
   * subclass fields exist, and from modelChanged.
   */
  protected abstract boolean shouldDeleteNode( Node node );
  
  /**
   * Prefers the next sibling element and falls back to the previous one, passing over the text
   * between them. Returns null for a null element or an element with no sibling elements.
   */
  private Element getNextSelection(Element elem) 
  {
    if (elem == null) return null;
    Node nextSibling = elem.getNextSibling();
    while (nextSibling != null && !(nextSibling instanceof Element)) nextSibling = nextSibling.getNextSibling();
    if (nextSibling != null) return (Element)nextSibling;
    Node previousSibling = elem.getPreviousSibling();
    while (previousSibling != null && !(previousSibling instanceof Element)) previousSibling = previousSibling.getPreviousSibling();
    return (Element)previousSibling;
  }
  
  private XmlGui _gui;
}
