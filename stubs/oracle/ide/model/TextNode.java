// Stand-in for the host's oracle.ide.model.TextNode, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import oracle.javatools.buffer.TextBuffer;

public class TextNode extends Node
{
    public TextNode()
    {
    }

    public TextNode(URL url)
    {
        super(url);
    }

    public TextBuffer acquireTextBuffer()
    {
        return null;
    }

    public void releaseTextBuffer()
    {
    }

    /**
     * A reader over the node's file, in UTF-8; null without a URL.
     */
    public Reader getReader() throws IOException
    {
        InputStream in = getInputStream(false);
        return in == null ? null : new InputStreamReader(in, "UTF-8");
    }

    public InputStream getInputStream(boolean useBuffer) throws IOException
    {
        return getURL() == null ? null : getURL().openStream();
    }
}
