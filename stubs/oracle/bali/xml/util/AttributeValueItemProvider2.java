// Stand-in for the host's oracle.bali.xml.util.AttributeValueItemProvider2, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

public interface AttributeValueItemProvider2
{
}
