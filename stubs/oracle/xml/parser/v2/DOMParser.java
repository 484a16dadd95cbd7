// Stand-in for the host's oracle.xml.parser.v2.DOMParser, so that this plug-in builds and runs here.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DOMParser
{
    private XMLDocument mDocument;

    public void parse(InputSource source) throws SAXException, IOException
    {
        mDocument = new XMLDocument(newBuilder().parse(source));
    }

    public void parse(Reader reader) throws SAXException, IOException
    {
        parse(new InputSource(reader));
    }

    public void parse(InputStream stream) throws SAXException, IOException
    {
        parse(new InputSource(stream));
    }

    public XMLDocument getDocument()
    {
        return mDocument;
    }

    public void reset()
    {
        mDocument = null;
    }

    private static DocumentBuilder newBuilder() throws SAXException
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            throw new SAXException(e);
        }
    }
}
