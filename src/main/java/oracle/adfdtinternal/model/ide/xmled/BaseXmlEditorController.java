/*
 * Editor controller whose update intercepts three specific command ids: when an XML GUI is active
 * in the context and the context carries an event, it disables the action and reports the update
 * as handled. Every other case goes to the inherited update.
 */
package oracle.adfdtinternal.model.ide.xmled;

import oracle.bali.xml.gui.jdev.XmlEditorController;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;

public class BaseXmlEditorController extends XmlEditorController
{
    public BaseXmlEditorController(XmlUsage usage)
    {
        super(usage);
    }    

    public boolean update(IdeAction action, Context context) 
    {
        // Cut, copy and paste commands
        if (action.getCommandId() == 17 ||
            action.getCommandId() == 18 ||
            action.getCommandId() == 19)
        {
            if (getXmlGuiIfActive(context) != null && context.getEvent() != null)
            {
                // Disable the action, so that the default handler
                // doesn't handle it.
                //
                action.setEnabled(false);
                // Returning true skips the superclass update, so the disabled state set just above
                // stays in place for this action.
                return(true);
            }
        }
        return(super.update(action, context));
    }
}
