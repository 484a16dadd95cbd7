// Stand-in for the host's oracle.adf.model.utils.SimpleStringBuffer, so that this plug-in builds and runs here.
package oracle.adf.model.utils;

public class SimpleStringBuffer
{
    private final StringBuilder mBuffer;

    public SimpleStringBuffer()
    {
        mBuffer = new StringBuilder();
    }

    public SimpleStringBuffer(int capacity)
    {
        mBuffer = new StringBuilder(capacity);
    }

    public SimpleStringBuffer append(String text)
    {
        mBuffer.append(text);
        return this;
    }

    public String toString()
    {
        return mBuffer.toString();
    }
}
