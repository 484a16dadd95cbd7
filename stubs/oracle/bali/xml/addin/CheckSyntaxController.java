// Stand-in for the host's oracle.bali.xml.addin.CheckSyntaxController, so that this plug-in builds and runs here.
// It checks that the context node's file is well-formed XML and logs what the parser reports.
package oracle.bali.xml.addin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import javax.xml.parsers.SAXParserFactory;
import oracle.ide.Context;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class CheckSyntaxController
{
    public CheckSyntaxLog checkXmlSyntax(Context context, boolean showLog)
    {
        final CheckSyntaxLog log = new CheckSyntaxLog();
        URL url = context != null && context.getNode() != null ? context.getNode().getURL() : null;
        if (url == null)
        {
            return log;
        }
        DefaultHandler handler = new DefaultHandler()
        {
            public void warning(SAXParseException e)
            {
                log.getWarnings().add(message(e));
            }

            public void error(SAXParseException e)
            {
                log.getErrors().add(message(e));
            }

            public void fatalError(SAXParseException e) throws SAXException
            {
                log.getErrors().add(message(e));
                throw e;
            }
        };
        try
        {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            InputStream in = url.openStream();
            try
            {
                factory.newSAXParser().parse(in, handler);
            }
            finally
            {
                in.close();
            }
        }
        catch (SAXParseException e)
        {
            // Already logged by fatalError.
        }
        catch (SAXException e)
        {
            log.getErrors().add(new CheckSyntaxMessage(0, 0, e.getMessage()));
        }
        catch (IOException e)
        {
            log.getErrors().add(new CheckSyntaxMessage(0, 0, e.getMessage()));
        }
        catch (javax.xml.parsers.ParserConfigurationException e)
        {
            log.getErrors().add(new CheckSyntaxMessage(0, 0, e.getMessage()));
        }
        // The validators that the document's metadata names check its elements and attributes.
        if (log.getErrors().isEmpty() && context.getNode() instanceof XMLSourceNode)
        {
            oracle.bali.xml.model.XmlModel model = ((XMLSourceNode) context.getNode()).getModel(context.getProject());
            if (model != null && model.getDocument() != null && model.getDocument().getDocumentElement() != null)
            {
                model.getXmlMetadataResolver().validate(model.getDocument().getDocumentElement(), handler);
            }
        }
        return log;
    }

    private static CheckSyntaxMessage message(SAXParseException e)
    {
        return new CheckSyntaxMessage(e.getLineNumber(), e.getColumnNumber(), e.getMessage());
    }
}
