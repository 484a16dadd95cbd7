package oracle.adfdtinternal.model.ide.xmled.editors.application.references;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * Configuration for the simple Gui "DataControls" under "References".
 * @see oracle.adfdtinternal.model.ide.xmled.editors.common.table
 *
 * NOTE: besides generic <code>dc</code> elements, this view accepts those
 * nodes whose element definition belongs to the substitution group of
 * <code>BaseDataControl</code>.
 */
public class DataControlsView extends FilteredView
{
  private ElementDef _substitutionDef;

  /**
   * The document is accepted. Application, parentless and dataControlUsages elements are skipped.
   * dc elements are accepted. Any other element is accepted only if it is in the substitution
   * group of BaseDataControl. The grammar lookup runs before the dc test, so if it throws, even dc
   * elements are rejected and the lookup is retried on the next node.
   */
  protected short acceptNode(Node nodeContext)
  {
    try
    {
     // Always allow document nodes

       if( DomUtils.isDocument(nodeContext) )
         return NodeFilter.FILTER_ACCEPT;
       // We don't want to see the top level element, so we will skip it.
       if( (nodeContext.getNodeName().equals("Application")) ||
           (nodeContext.getParentNode() == null) || DomUtils.isDocument(nodeContext.getParentNode()) )
         return NodeFilter.FILTER_SKIP;
       // We don't want to see the top level 'dataControlUsages' element, so we will skip it.
       // but it's kids may be acceptable.
       if (nodeContext.getNodeName().equals("dataControlUsages"))
         return NodeFilter.FILTER_SKIP;

       // Lazy initialize the ElementDef under which we look
       if( _substitutionDef == null )
         _substitutionDef =
            getContext().getGrammarResolver().getGrammarForNamespace("http://xmlns.oracle.com/adfm/datacontrol").
               getElementDefByName("BaseDataControl");

       if( nodeContext == null )
         return NodeFilter.FILTER_REJECT;
       else
       // Generic "dc" elements are always accepted.
         if( nodeContext.getNodeName().equals("dc") )
           return NodeFilter.FILTER_ACCEPT;

       // Get the grammar element so we can determine if this element is in a substitution
       // group of the set below it.
       ElementDef def = (ElementDef) getContext().getModel().getXmlMetadataResolver()
          .getGrammarComponent(nodeContext);
       // If the grammar component is not an ElementDef, the cast throws and the node is rejected.
       if(( _substitutionDef != null) && ( _substitutionDef.getSubstitutionGroup().containsElementDef(def)) )
         return NodeFilter.FILTER_ACCEPT;
       else
          // else reject.
         return NodeFilter.FILTER_REJECT;
   }
    catch(Throwable t)
    {
     return NodeFilter.FILTER_REJECT;
    }
  }
}
