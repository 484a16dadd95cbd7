// Stand-in for the host's oracle.bali.xml.addin.CheckSyntaxMessage, so that this plug-in builds and runs here.
package oracle.bali.xml.addin;

public class CheckSyntaxMessage
{
    private final int _lineNumber;
    private final int _columnNumber;
    private final String _shortDescription;

    public CheckSyntaxMessage(int lineNumber, int columnNumber, String shortDescription)
    {
        _lineNumber = lineNumber;
        _columnNumber = columnNumber;
        _shortDescription = shortDescription;
    }

    public int getLineNumber()
    {
        return _lineNumber;
    }

    public int getColumnNumber()
    {
        return _columnNumber;
    }

    public String getShortDescription()
    {
        return _shortDescription;
    }
}
