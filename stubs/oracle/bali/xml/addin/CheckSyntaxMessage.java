// Stand-in for the host's oracle.bali.xml.addin.CheckSyntaxMessage, so that this plug-in builds and runs here.
package oracle.bali.xml.addin;

public class CheckSyntaxMessage
{
    public int getLineNumber()
    {
        return 0;
    }

    public int getColumnNumber()
    {
        return 0;
    }

    public String getShortDescription()
    {
        return null;
    }
}
