// Stand-in for the host's oracle.ide.model.TextNode, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.io.IOException;
import java.io.InputStream;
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

    public Reader getReader() throws IOException
    {
        return null;
    }

    public InputStream getInputStream(boolean useBuffer) throws IOException
    {
        return null;
    }
}
