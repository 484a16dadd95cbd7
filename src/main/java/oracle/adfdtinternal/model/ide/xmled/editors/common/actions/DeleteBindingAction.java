/*
 * Delete action limited to elements whose grammar definition belongs to the substitution group of
 * the controlBinding element in the namespace's grammar.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.actions;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Node;

public class DeleteBindingAction extends DeleteElementAction
{
    public DeleteBindingAction(XmlGui gui)
    {
        super(gui);
        _gui = gui;
        // Looked up once per action; a null grammar or definition along this chain makes the
        // constructor throw NullPointerException.
        _substitutionDef = 
            _gui.getGuiContext().getGrammarResolver().
                getGrammarForNamespace("http://xmlns.oracle.com/adfm/uimodel").
                    getElementDefByName("controlBinding");
        // The super constructor asked shouldDeleteNode before these fields were set, so the
        // selected node is asked again now.
        XmlModel model = _gui.getGuiContext().getModel();
        // This only corrects the enabled state; a null selection, null node or read-only model
        // leaves what the super constructor set.
        Node selected = model.getSelection() == null ? null : model.getSelection().getLatestSelectedNode();
        if (selected != null && !model.isReadOnly())
            setEnabled(shouldDeleteNode(selected));
    }
    
    protected boolean shouldDeleteNode(Node node)
    {
        try
        {
            // Any failure here, such as a grammar component that is not an ElementDef, is caught
            // and returns false, which disables the action for that node.
            ElementDef def = (ElementDef) _gui.getGuiContext().getModel().getXmlMetadataResolver().getGrammarComponent(node);
            if (!_substitutionDef.getSubstitutionGroup().containsElementDef(def))
                return false;
            return true;
        }
        catch (java.lang.Exception e)
        {
            return false;
        }
    }
    
    private XmlGui _gui;
    private ElementDef _substitutionDef;
}
