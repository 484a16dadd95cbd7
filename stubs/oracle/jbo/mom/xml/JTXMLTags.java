// Stand-in for the host's oracle.jbo.mom.xml.JTXMLTags, so that this plug-in builds and runs here.
package oracle.jbo.mom.xml;

public class JTXMLTags
{
}
