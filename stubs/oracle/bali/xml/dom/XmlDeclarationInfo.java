// Stand-in for the host's oracle.bali.xml.dom.XmlDeclarationInfo, so that this plug-in builds and runs here.
package oracle.bali.xml.dom;

public class XmlDeclarationInfo
{
    public static final XmlDeclarationInfo SUITABLE_DEFAULT = new XmlDeclarationInfo();
}
