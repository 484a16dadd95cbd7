// Stand-in for the host's oracle.bali.xml.util.DefaultAttributeValueItem, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

public class DefaultAttributeValueItem
{
}
