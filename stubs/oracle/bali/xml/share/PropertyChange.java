// Stand-in for the host's oracle.bali.xml.share.PropertyChange, so that this plug-in builds and runs here.
package oracle.bali.xml.share;

public class PropertyChange
{
    public String getPropertyName()
    {
        return null;
    }

    public boolean getNewBooleanValue()
    {
        return false;
    }
}
