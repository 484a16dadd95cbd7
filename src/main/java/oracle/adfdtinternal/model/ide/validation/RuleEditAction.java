/*
 * Action that opens the validation rules editor for one CtrlValue in a modal dialog on the IDE
 * main window. It runs the dialog inside a transaction on the context's model, named after the
 * action's display name. A cancelled dialog cancels the transaction, so no edits are committed.
 */
package oracle.adfdtinternal.model.ide.validation;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.ide.Ide;

public class RuleEditAction extends AbstractAction {
    CtrlValue _ctrlValue;
    XmlContext _context;
    
    public RuleEditAction(CtrlValue ctrlValue, XmlContext context) {
        super(Res.getString(Res.EDIT_RULES_ACTION));
        putValue(AbstractAction.MNEMONIC_KEY, new Integer('R'));
        _ctrlValue = ctrlValue;
        _context = context;
    }
    
    public void actionPerformed(final ActionEvent e) {
        new FixedNameTransactionTask(String.valueOf(getValue(AbstractAction.NAME))) {
            protected void performTask(AbstractModel ignoredParam) throws XmlCommitException {
                JUDTValidationRulesEditor editor = new JUDTValidationRulesEditor(_ctrlValue, _context);
                boolean ok = editor.showEditorInDialog(Ide.getMainWindow(), Res.getString(Res.RULES_EDITOR_TITLE));
                // showEditorInDialog returns false when the user does not confirm, and cancelTask
                // then discards the transaction's changes.
                if (!ok) {
                    cancelTask();
                }
            }
        }.run(_context.getModel());
    }
}
