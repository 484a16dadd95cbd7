// Stand-in for the host's oracle.javatools.buffer.TextBuffer, so that this plug-in builds and runs here.
package oracle.javatools.buffer;

public class TextBuffer
{
    private final StringBuilder _text = new StringBuilder();

    public int getLength()
    {
        return _text.length();
    }

    public String getString(int offset, int count)
    {
        return _text.substring(offset, offset + count);
    }

    public void insert(int offset, char[] chars)
    {
        _text.insert(offset, chars);
    }

    public void removeToEnd(int offset)
    {
        _text.setLength(offset);
    }
}
