/*
 * Deletes validator elements in the structure definition editor. A node counts as a validator when
 * the grammar component the model resolves for it belongs to the substitution group of the
 * BaseValidationBean element from the validation grammar. Both the delete test and the enabled
 * state use this check.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import java.util.Iterator;

import oracle.adfdtinternal.model.ide.xmled.editors.common.actions.DeleteElementAction;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.model.XmlModelEvent;

import org.w3c.dom.Node;

public class DeleteValidatorAction
  extends DeleteElementAction
{
  private StructureDefinitionEditorGui _gui;
  /**
   * Head element of the validator substitution group, resolved once when the action is built.
   */
  private ElementDef _substitutionDef;
    
  public DeleteValidatorAction(StructureDefinitionEditorGui gui)
  {
    super(gui);
    _gui = gui;
    _substitutionDef = _gui.getGuiContext().getGrammarResolver().getGrammarForNamespace("http://xmlns.oracle.com/adfm/validation").getElementDefByName("BaseValidationBean");
  }

  protected boolean shouldDeleteNode(Node node)
  {
    ElementDef grammarComponent = (ElementDef) _gui.getGuiContext().getModel().getXmlMetadataResolver().getGrammarComponent(node);
    if (_substitutionDef.getSubstitutionGroup().containsElementDef(grammarComponent))
    {
      return true;
    }
    return false;
  }
   
   
public void modelChanged(XmlModelEvent event)
  {
     try{
       if (event.getModel().isReadOnly())
       {
         setEnabled(false);
         return;
       }
       // Selection, cursor and DOM changes are checked. The first added node enables the action
       // only if it is in the validator group, and a cleared selection with nothing added disables
       // it. Anything thrown while checking, including by the grammar lookup, disables the action.
       if (event.isSelectionOrRangeSelectionChanged() ||
           event.isSelectionCleared() ||
           event.getCursorLocationPropertyChange() != null ||
           event.isDomTreeChanged()
           )
       {
         Iterator iter = event.getSelectionsAdded().iterator();
         if (iter.hasNext())
         {
           Node node = (Node)iter.next();
           ElementDef grammarComponent = (ElementDef) _gui.getGuiContext().getModel().getXmlMetadataResolver().getGrammarComponent(node);
           if (_substitutionDef.getSubstitutionGroup().containsElementDef(grammarComponent)) 
           {
             setEnabled(true);
           }          
           else
             setEnabled(false);
         }
         // A cleared selection leaves nothing to delete.
         else if (event.isSelectionCleared())
           setEnabled(false);
       }
     }
     catch(Throwable e)
     {
       setEnabled(false);
     }
   
     
  }
 
  
}
