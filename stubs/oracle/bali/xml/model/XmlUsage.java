// Stand-in for the host's oracle.bali.xml.model.XmlUsage, so that this plug-in builds and runs here.
package oracle.bali.xml.model;

public class XmlUsage
{
    public static final XmlUsage EXPLORER = new XmlUsage("EXPLORER");
    public static final XmlUsage XML_CODE_EXPLORER = new XmlUsage("XML_CODE_EXPLORER");

    private final String _name;

    public XmlUsage(String name)
    {
        _name = name;
    }

    @Override
    public String toString()
    {
        return _name;
    }
}
