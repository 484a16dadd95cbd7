// Stand-in for the host's oracle.bali.xml.dom.position.DomPosition, so that this plug-in builds and runs here.
package oracle.bali.xml.dom.position;

public class DomPosition
{
}
