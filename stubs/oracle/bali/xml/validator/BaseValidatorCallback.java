// Stand-in for the host's oracle.bali.xml.validator.BaseValidatorCallback, so that this plug-in builds and runs here.
package oracle.bali.xml.validator;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class BaseValidatorCallback
{
    private XmlContext _context;

    /**
     * The context of the document being validated, as the validation that runs this callback sets
     * it.
     */
    public XmlContext getContext()
    {
        return _context;
    }

    public void setContext(XmlContext context)
    {
        _context = context;
    }

    public void validateDocument(Document document, ErrorHandler errorHandler)
    {
    }

    public void validateElement(Element element, ErrorHandler errorHandler)
    {
    }

    public void validateAttribute(Attr attribute, ErrorHandler errorHandler)
    {
    }

    protected void error(ErrorHandler errorHandler, int code, String message, Node node)
    {
        try
        {
            errorHandler.error(new SAXParseException(message, null));
        }
        catch (SAXException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
