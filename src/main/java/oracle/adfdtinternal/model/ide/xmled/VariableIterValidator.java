/*
 * Reports a validation error when an element contains more than one variableIterator element; the
 * attribute and document checks are empty, so only validateElement has any effect.
 */
package oracle.adfdtinternal.model.ide.xmled;

import oracle.adfdt.model.resource.AdfDtRes;
import oracle.bali.xml.validator.BaseValidatorCallback;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;

/**
 * Validator callback to ensure that only one variableIterator is defined under
 * the validated element
 */
public class VariableIterValidator extends BaseValidatorCallback
{
    public VariableIterValidator()
    {
        super();
    }

    public void validateElement(Element element, ErrorHandler errorHandler)
    {
        // getElementsByTagName searches every descendant, not just direct children, so nested
        // variableIterator elements are counted too.
        NodeList list =
            element.getElementsByTagName("variableIterator");

        // Zero or one is accepted; two or more produce a single error against the validated
        // element, with message text from AdfDtRes entry 104.
        if (list.getLength() > 1)
        {
            error(errorHandler,
                  0,
                  AdfDtRes.getString(104),
                  element);
        }
    }

    public void validateAttribute(Attr attr, ErrorHandler errorHandler)
    {
    }

    public void validateDocument(Document document, ErrorHandler errorHandler)
    {
    }
}
