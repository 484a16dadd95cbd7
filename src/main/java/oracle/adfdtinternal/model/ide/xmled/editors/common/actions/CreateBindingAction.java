/*
 * Toolbar action that makes sure the document has a bindings element and then runs the first
 * create action offered for a position inside it. The element is looked up, or created and
 * appended to the document element, inside one model transaction, which is committed before the
 * create action runs. Enabling is decided once, at construction, from the model's read-only flag.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.actions;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import oracle.adfdtinternal.model.ide.xmled.editors.common.resource.UIPrompts;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.CreateActionsBuilder;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlCommitException;
import oracle.javatools.icons.OracleIcons;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CreateBindingAction extends AbstractAction

{
    public CreateBindingAction(XmlGui gui)
    {        
        this.putValue(Action.SMALL_ICON, OracleIcons.getIcon(("add.png")));
        this.putValue(Action.SHORT_DESCRIPTION, UIPrompts.getString(UIPrompts.CREATE_BINDING_DESCRIPTION));     
        
        _gui = gui;
        
        // The read lock is held only while the read-only flag is read and is released in finally
        // even if the check throws; the enabled state is not updated if the flag changes later.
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
        // commit is reported to the user, and node is then not used below.
        _gui.getGuiContext().getModel().startTransaction("CreateBindingAction");
        Node node = null;
        try
        {
            Document document = _gui.getGuiContext().getModel().getDocument();
            NodeList nl = document.
                getElementsByTagNameNS("http://xmlns.oracle.com/adfm/uimodel", "bindings");
            // No bindings element exists in this namespace yet, so an empty one is created and
            // added as the last child of the document element.
            if (nl.getLength() == 0)
            {
                node = document.createElementNS("http://xmlns.oracle.com/adfm/uimodel", "bindings");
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
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
        if (node != null)
        {
            // Offset 0 is the start of the bindings element's children, so the create actions are
            // built for that position.
            DomPosition position = DomPositionFactory.createDomPosition(node, 0);
            // Only the first generated action runs, receiving the original event; a null or empty
            // list means nothing is created.
            List l = CreateActionsBuilder.generateCreateActions(_gui.getView(), position, true, "http://xmlns.oracle.com/adfm/uimodel");
            if (l != null && l.size() > 0)
            {
                Action action = (Action) l.get(0);
                action.actionPerformed(e);
            }    
        }
    }

    private XmlGui _gui;
}
