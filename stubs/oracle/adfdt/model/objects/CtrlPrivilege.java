// Stand-in for the host's oracle.adfdt.model.objects.CtrlPrivilege, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

public class CtrlPrivilege extends BaseElementObject
{
    public String getOperation() {
        return null;
    }

    public String getPrivilege() {
        return null;
    }
}
