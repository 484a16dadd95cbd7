// Stand-in for the host's oracle.bali.inspector.PropertyModel, so that this plug-in builds and runs here.
package oracle.bali.inspector;

public class PropertyModel
{
}
