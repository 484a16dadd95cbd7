// Stand-in for the host's oracle.xml.parser.v2.XMLDOMException, so that this plug-in builds and runs here.
package oracle.xml.parser.v2;

import org.w3c.dom.DOMException;

public class XMLDOMException extends DOMException
{
    public XMLDOMException(short code, String message)
    {
        super(code, message);
    }
}
