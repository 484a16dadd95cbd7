// Stand-in for the host's oracle.adfdt.model.objects.ShuttleRegion, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class ShuttleRegion extends ControlBinding
{
    public CtrlList getList() {
        return null;
    }
}
