// Stand-in for the host's oracle.adfdt.model.objects.CtrlRange, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class CtrlRange extends CtrlValue
{
}
