/*
 * Filters the model tree for the validators view and rewrites some selection events for that view.
 * acceptNode tests nodes against the substitution group of BaseValidationBean, using the model's
 * latest selected node. transformModelEventHook re-roots selection events on Attribute nodes at
 * that node. Any exception in acceptNode yields 2.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.attributes;

import java.util.Iterator;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;

public class ValidatorsView extends FilteredView
{
  /**
   * Resolved lazily on the first acceptNode call that gets past the Attribute check, then reused.
   */
  private ElementDef _substitutionDef;

  protected short acceptNode(Node modelNode)
  {
    try
    {
      if (modelNode == null) return 2;
      if (modelNode.getNodeType() == Node.COMMENT_NODE) return 2;
      if (DomUtils.isDocument(modelNode)) return 1;
      if (modelNode.getNodeName().equals("JavaBean")) return 3;
      if (modelNode.getParentNode() != null)
      {
        // If you see an "Attribute" node, continue
        if (modelNode.getNodeName().equals("Attribute"))
          return 3;
        
        // Get the currently selected node
        getBaseModel().acquireReadLock();
        Node selectedNode = getBaseModel().getSelection().getLatestSelectedNode();
        getBaseModel().releaseReadLock();
        
        if (_substitutionDef == null)
          _substitutionDef = getContext().getGrammarResolver().
                               getGrammarForNamespace("http://xmlns.oracle.com/adfm/validation").
                               getElementDefByName("BaseValidationBean");

        if (selectedNode == null)
          return 2;
        
        ElementDef def = (ElementDef)getContext().getModel().getXmlMetadataResolver().getGrammarComponent(modelNode);
        // For example, a validator element whose parent is the selected node gets 1.
        if (_substitutionDef.getSubstitutionGroup().containsElementDef(def) && 
            modelNode.getParentNode().equals(selectedNode))
        {
          return 1;
        }
        else
        {
          // Otherwise, when the selected node is itself a validator, every remaining node with a
          // parent gets 1.
          def = (ElementDef)getContext().getModel().getXmlMetadataResolver().getGrammarComponent(selectedNode);
          if (_substitutionDef.getSubstitutionGroup().containsElementDef(def))
          {
            return 1;
          }
        }
        
        return 2;
      }
  
      return 3;
    }
    catch (Exception e)
    {
      // Includes failed casts and a missing validation grammar.
      return 2;
    }
  }
  
  @Override
  protected XmlModelEvent transformModelEventHook(XmlModelEvent modelEvent)
  {
    // Uses the same event triggers as the edit action's enablement check.
    if (modelEvent.isSelectionOrRangeSelectionChanged() || 
        modelEvent.isSelectionCleared() ||
        modelEvent.getCursorLocationPropertyChange() != null ||
        modelEvent.isDomTreeChanged())
    {
      Iterator iter = modelEvent.getSelectionsAdded().iterator();
      if (iter.hasNext())
      {
        Node node = (Node)iter.next();
        // Only the first added selection is considered, and only when it is an Attribute node.
        if (node != null && node.getNodeName().equals("Attribute"))
        {
          acquireReadLock();
          try
          {
            // Wraps the original event and roots its changes at the selected Attribute under this
            // view's read lock. The finally block releases the lock even if building the event
            // throws.
            XmlModelEvent wrappedEvent =
              new XmlModelEvent(getBaseModel());
            wrappedEvent.addModelEvent(modelEvent);
            wrappedEvent.setChangeRoot(node, 31);
            return wrappedEvent;
          }
          finally
          {
            releaseReadLock();
          }
        }
      }
    }
    
    // Every other event gets the default transformation.
    return super.transformModelEventHook(modelEvent);
  }
}
