// Stand-in for the host's oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory, so that this plug-in builds and runs here.
package oracle.bali.xml.metadata.standalone;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class OracleStandaloneMetadataFactory
{
    /**
     * Reads the metadata file at the URL; a missing URL or a file that can't be read or parsed
     * throws.
     */
    public static StandaloneMetadataFile createStandaloneMetadataFile(URL url) throws StandaloneMetadataFileException
    {
        if (url == null)
        {
            throw new StandaloneMetadataFileException("No metadata file");
        }
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            InputStream in = url.openStream();
            try
            {
                Document document = factory.newDocumentBuilder().parse(in);
                return new StandaloneMetadataFile(url, document);
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            throw new StandaloneMetadataFileException("Cannot read metadata file " + url + ": " + e);
        }
    }
}
