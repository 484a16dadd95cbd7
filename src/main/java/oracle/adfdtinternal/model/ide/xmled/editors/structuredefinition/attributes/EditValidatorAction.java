/*
 * Enables or disables an edit action from the model's selection: it is enabled when the first
 * newly added selected node's grammar element belongs to the substitution group of
 * BaseValidationBean, and disabled otherwise. The constructor binds the action to the editor's
 * model, registers it as a model listener on the editor, sets its icon and resolves that element
 * definition once. All of the work happens in modelChanged. The other listener callbacks and
 * updateName do nothing.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import java.util.Iterator;

import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorGui;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.util.XmlCustomizeAction;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Node;

public class EditValidatorAction
                        extends XmlCustomizeAction
                        implements XmlModelListener
{
  private StructureDefinitionEditorGui _gui;
  private ElementDef _substitutionDef;
  
  public EditValidatorAction(StructureDefinitionEditorGui gui)
  {
    _gui = gui;
    setModel(gui.getGuiContext().getModel());
    gui.addModelListener(this);
    putValue(SMALL_ICON, OracleIcons.getIcon("edit.png"));
    // Resolved once here and reused by every later modelChanged check.
    _substitutionDef = _gui.getGuiContext().getGrammarResolver().getGrammarForNamespace("http://xmlns.oracle.com/adfm/validation").getElementDefByName("BaseValidationBean");
  }

  public void listenerAttached(XmlModelEvent e)
  {
    // N/A
  }

  public void invalidate(XmlModelEvent e)
  {
    // N/A
  }

  public void modelChanged(XmlModelEvent event)
  {
    try
    {
      // Checked before the event kind, so a read-only model disables the action for any event.
      if (event.getModel().isReadOnly())
      {
        setEnabled(false);
        return;
      }
      // Only selection, cursor-location and DOM tree changes re-evaluate the state. Other events
      // leave it as it was.
      if (event.isSelectionOrRangeSelectionChanged() || 
          event.isSelectionCleared() ||
          event.getCursorLocationPropertyChange() != null ||
          event.isDomTreeChanged())
      {
        Iterator iter = event.getSelectionsAdded().iterator();
        // A cleared selection disables the action; any other event with no added selection
        // leaves the enabled state as it was.
        if (!iter.hasNext())
        {
          if (event.isSelectionCleared())
            setEnabled(false);
          return;
        }
        // Only the first added selection is tested. Any later ones in the same event are ignored.
        Node node = (Node)iter.next();
        if (node != null)
        {
          try
          {
            // If the grammar component is not an ElementDef, the cast throws and the inner catch
            // disables the action.
            ElementDef def = (ElementDef)_gui.getGuiContext().getModel().getXmlMetadataResolver().getGrammarComponent(node);
            if (def != null)
            {
              if (_substitutionDef.getSubstitutionGroup().containsElementDef(def))
              {
                setEnabled(true);
                return;
              }
              else
              {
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
          catch(Throwable t)
          {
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
    catch(Throwable t)
    {
      setEnabled(false);
      return;
    }
  }

  public void noChange(XmlModelEvent e)
  {
    // N/A
  }

  public void listenerDetached(XmlModelEvent e)
  {
    // N/A
  }

  /**
   * Left empty, so selecting a node never changes the action's name.
   */
  protected void updateName(Node node, boolean causeChange)
  {
    // N/A
  }
}
