// Stand-in for the host's oracle.adfdt.model.objects.CtrlAttrs, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class CtrlAttrs extends ControlBinding
{
}
