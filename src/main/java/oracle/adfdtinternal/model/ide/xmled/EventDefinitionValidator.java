/*
 * Validator that compares the name attribute of every descendant event element of the validated
 * element, pair by pair, and reports matches as errors on that element. The attribute and document
 * hooks do nothing.
 */
package oracle.adfdtinternal.model.ide.xmled;

import oracle.bali.xml.validator.BaseValidatorCallback;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;

/**
 * Validates the event definitions of an element and reports the duplicate events, if any.
 */
public class EventDefinitionValidator extends BaseValidatorCallback {
    public void validateElement(Element e, ErrorHandler eh) {
        if (e != null) {
            NodeList list = e.getElementsByTagName("event");
            if (list != null && list.getLength() > 0) {
                int eleLength = list.getLength();
                // The outer loop stops one short because each entry is compared only with later
                // ones. For names a, b, a, a, both i=0 and i=2 find a match, so two errors are
                // reported.
                for (int i = 0; i < eleLength - 1; i++) {
                    for (int j = i + 1; j < eleLength; j++) {
                        if (((Element)list.item(i)).getAttribute("name").equals(((Element)list.item(j)).getAttribute("name"))) {
                            error(eh, 0, "Element Has Duplicate Event Definition", e);
                            // break leaves only the inner loop, so each i reports at most one
                            // error while the outer scan goes on.
                            break;    
                        }
                    }
                    
                }
            }
        }
    }            
    public void validateAttribute(Attr attribute, ErrorHandler eh) {
    }

    public void validateDocument(Document document, ErrorHandler eh) {        
    }
}
