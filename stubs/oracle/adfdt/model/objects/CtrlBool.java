// Stand-in for the host's oracle.adfdt.model.objects.CtrlBool, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class CtrlBool extends CtrlValue
{
}
