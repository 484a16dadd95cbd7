// Stand-in for the host's oracle.adfdt.model.objects.CtrlPrivilege, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

/**
 * A privilege of a permission: the operation and the privilege it maps it to.
 */
public class CtrlPrivilege extends BaseElementObject
{
    public String getOperation() {
        return getAttribute("operation");
    }

    public String getPrivilege() {
        return getAttribute("privilege");
    }
}
