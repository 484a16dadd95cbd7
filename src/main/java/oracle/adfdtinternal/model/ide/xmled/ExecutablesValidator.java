package oracle.adfdtinternal.model.ide.xmled;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.bali.xml.validator.BaseValidatorCallback;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;

public class ExecutablesValidator extends BaseValidatorCallback {
    public void validateElement(Element e, ErrorHandler eh) {
        // A missing Refresh reads as empty and is not "never", and the match is case-sensitive; a
        // whitespace-only RefreshCondition counts as absent.
        if (e.getAttribute("Refresh").equals("never")) {
            if (e.getAttribute("RefreshCondition").trim().length() != 0) {

                // We have an error: a Refresh of never and a refresh condition cannot be used together.  Simply
                // report the problem
                error(eh, 0, AdfDtRes.format(103, e.getTagName()), e);
            }
        }
    }

    public void validateAttribute(Attr attribute, ErrorHandler eh) {
    }

    public void validateDocument(Document document, ErrorHandler eh) {
    }
}
