/*
 * Toolbar action that makes sure the document has a parameters element, runs the first create
 * action offered inside it, and then expands the header panel it was given. The element is looked
 * up, or created and appended to the document element, inside one model transaction, which is
 * committed before the create action runs. Enabling is decided once, at construction, from the
 * model's read-only flag.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.actions;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.adfdtinternal.model.ide.xmled.editors.common.resource.UIPrompts;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.CreateActionsBuilder;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlCommitException;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.HeaderPanel;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CreatePageParameterAction extends AbstractAction
{
    public CreatePageParameterAction(HeaderPanel parametersPanel, XmlGui gui)
    {
        this.putValue(Action.SMALL_ICON, OracleIcons.getIcon(("add.png")));
        this.putValue(Action.SHORT_DESCRIPTION, UIPrompts.getString(UIPrompts.CREATE_PAGE_PARAMETER_DESCRIPTION));     
        
        _gui = gui;
        // Kept so its header can be expanded once a parameter has been created.
        _parametersPanel = parametersPanel;
                
        // The read lock covers only the read-only check and is released in finally even if it
        // throws; later changes to the flag do not update the action.
        try {
            _gui.getGuiContext().getModel().acquireReadLock();
            setEnabled(!_gui.getGuiContext().getModel().isReadOnly());
        } finally {
            _gui.getGuiContext().getModel().releaseReadLock();
        }
    }
    
    public void actionPerformed(ActionEvent e)
    {
        // The transaction is committed in the finally block even if the lookup throws. A failed
        // commit is printed and node is cleared, so nothing below runs.
        _gui.getGuiContext().getModel().startTransaction("CreatePageParameterAction");
        Node node = null;
        try
        {
            Document document = _gui.getGuiContext().getModel().getDocument();
            NodeList nl = document.
                getElementsByTagNameNS("http://xmlns.oracle.com/adfm/uimodel", "parameters");
            if (nl.getLength() == 0)
            {
                // No parameters element exists in this namespace yet, so an empty one is added as
                // the last child of the document element.
                node = document.createElementNS("http://xmlns.oracle.com/adfm/uimodel", "parameters");
                document.getDocumentElement().appendChild(node);
            }
            else
            {
                // With several matches, the first in document order is used.
                node = nl.item(0);
            }
        }
        finally
        {
            try
            {
                _gui.getGuiContext().getModel().commitTransaction();
            }
            catch (XmlCommitException ex)
            {
                ex.printStackTrace();
                node = null;
            }
        }
        if (node != null)
        {
            DomPosition position = DomPositionFactory.createDomPosition(node, 0);
            // Actions are generated for offset 0, the start of the parameters element's children.
            List l = CreateActionsBuilder.generateCreateActions(_gui.getView(), position, true, "http://xmlns.oracle.com/adfm/uimodel");
            if (l != null && l.size() > 0)
            {
                Action action = (Action) l.get(0);
                // The header is expanded only after an action has run; with a null or empty list
                // it keeps its current state.
                action.actionPerformed(e);
                // expand part
                _parametersPanel.getHeader().setExpanded(true);
            }    
        }
        
    }
    
    private XmlGui _gui;
    private HeaderPanel _parametersPanel;
    
}
