// Stand-in for the host's oracle.bali.xml.gui.base.inspector.PropertyModelUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.base.inspector;

public class PropertyModelUtils
{
}
