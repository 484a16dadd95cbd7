/*
 * Keeps an editable copy of the validator elements that sit directly under a value binding's
 * element, and writes that copy back to the DOM. The constructor takes a snapshot of the current
 * validators. Callers change the list returned by getValidatorsList. saveValidators then replaces
 * the element's validator children with that list inside one model transaction.
 * removeUnusedValidators drops the validators from both the DOM and the list, but only once the
 * binding has no attribute names left.
 */
package oracle.adfdtinternal.model.ide.validation;

import java.util.ArrayList;

import oracle.adfdt.model.objects.CtrlValue;
import oracle.adfdt.transaction.Task;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Keeps the validation rules of a value binding: the elements of the validation namespace under
 * the binding's element. The rules panel edits the list; {@link #saveValidators()} writes it back.
 */
public class CtrlValueValidationManager
{
    /**
     * A child element counts as a validator only when its namespace URI equals this string
     * exactly.
     */
    public static final String VALIDATION_NS = "http://xmlns.oracle.com/adfm/validation";

    private final CtrlValue _ctrlValue;
    /**
     * The list being edited. It is filled once at construction and is then changed only by callers
     * and by removeUnusedValidators.
     */
    private final ArrayList<Element> _validators = new ArrayList<Element>();

    public CtrlValueValidationManager(CtrlValue ctrlValue)
    {
        _ctrlValue = ctrlValue;
        // Later changes to the DOM are not seen here; the list stays a snapshot.
        _validators.addAll(readValidators());
    }

    /**
     * The validators being edited, in document order at first.
     */
    public ArrayList<Element> getValidatorsList()
    {
        // Returns the list itself, not a copy, so whatever the caller adds, removes or reorders is
        // exactly what saveValidators writes.
        return _validators;
    }

    /**
     * Replaces the binding's validator elements with the edited list.
     */
    public void saveValidators()
    {
        final Element element = _ctrlValue.getElement();
        if (element == null)
        {
            return;
        }
        _ctrlValue.getTransactionManager().runTaskUnderTransaction("setAttribute", new Task()
            {
                public void run()
                {
                    // Reads the validators from the DOM again rather than using the snapshot, so
                    // any validator child present at save time is removed. The list is then
                    // appended in its own order: for example, a list of [B, A] leaves B and then A
                    // as the last children.
                    for (Element old : readValidators())
                    {
                        element.removeChild(old);
                    }
                    for (Element validator : _validators)
                    {
                        // The DOM refuses a node owned by another document, so such an element is
                        // deep-imported. The list keeps the foreign element, not the imported
                        // copy.
                        Node node = (validator.getOwnerDocument() == element.getOwnerDocument()) ?
                                    validator : element.getOwnerDocument().importNode(validator, true);
                        element.appendChild(node);
                    }
                }
            });
    }

    /**
     * Removes the validators once the binding has no attribute left for them to validate.
     */
    public void removeUnusedValidators()
    {
        final Element element = _ctrlValue.getElement();
        String[] attrNames = _ctrlValue.getAttrNames();
        // While the binding still names at least one attribute, its validators still have
        // something to check and are kept.
        if (element == null || (attrNames != null && attrNames.length > 0))
        {
            return;
        }
        // Read before the task, so that the same elements removed from the DOM are also removed
        // from the list below.
        final ArrayList<Element> unused = readValidators();
        if (unused.isEmpty())
        {
            return;
        }
        _ctrlValue.getTransactionManager().runTaskUnderTransaction("setAttribute", new Task()
            {
                public void run()
                {
                    for (Element validator : unused)
                    {
                        element.removeChild(validator);
                    }
                }
            });
        // Without this, a later saveValidators would append the removed validators again.
        _validators.removeAll(unused);
    }

    private ArrayList<Element> readValidators()
    {
        ArrayList<Element> validators = new ArrayList<Element>();
        Element element = _ctrlValue.getElement();
        if (element == null)
        {
            return validators;
        }
        // Walks only direct children in document order; text, comments and deeper descendants are
        // skipped.
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (child instanceof Element && VALIDATION_NS.equals(child.getNamespaceURI()))
            {
                validators.add((Element)child);
            }
        }
        return validators;
    }
}
