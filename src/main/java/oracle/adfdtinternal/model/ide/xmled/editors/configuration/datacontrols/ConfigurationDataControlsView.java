/*
 * Filters a configuration XML model down to its data control entries. The document node is
 * accepted, while the DataControlConfigs element and parentless nodes are skipped so their
 * children are still visited. Every other node is accepted only when its grammar element lies in
 * the substitution group of BaseDataControl.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.configuration.datacontrols;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.model.view.FilteredView;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

public class ConfigurationDataControlsView extends FilteredView {
    
    /**
     * BaseDataControl element definition, resolved lazily on first need and then reused for all
     * later nodes.
     */
    private ElementDef _substitutionDef;
    
    public ConfigurationDataControlsView() {
     
    }

    protected short acceptNode(Node modelNode) {
        try {
            if (DomUtils.isDocument(modelNode)) {
                return NodeFilter.FILTER_ACCEPT;
            } else if (modelNode.getNodeName().equals("DataControlConfigs") || 
                       modelNode.getParentNode() == null )
                return NodeFilter.FILTER_SKIP;
            else {
                //return FILTER_ACCEPT if the node is DataControl derived
                //from BaseDataControl
                if (_substitutionDef == null) {
                    _substitutionDef = getContext().getGrammarResolver()
                        .getGrammarForNamespace("http://xmlns.oracle.com/adfm/datacontrol")
                        .getElementDefByName("BaseDataControl");
                } 
                if (modelNode == null) {
                    return NodeFilter.FILTER_REJECT; 
                } else {
                    //get grammar component
                    ElementDef grammarComponent = (ElementDef)getContext().getModel().getXmlMetadataResolver().getGrammarComponent(modelNode);
                    if ((_substitutionDef!=null) && (_substitutionDef.getSubstitutionGroup().containsElementDef(grammarComponent))) 
                        return NodeFilter.FILTER_ACCEPT; 
                    else 
                        return NodeFilter.FILTER_REJECT; 
                }
            }
        } catch (Throwable t) {
            // Any failure, such as a namespace with no grammar, rejects the node instead of
            // propagating.
            return NodeFilter.FILTER_REJECT;
        }
    }
}
