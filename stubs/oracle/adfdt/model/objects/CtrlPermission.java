// Stand-in for the host's oracle.adfdt.model.objects.CtrlPermission, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

public class CtrlPermission extends BaseElementObject
{
    private String _aclId;
    private String _permissionClass;
    private String _target;
    private String _xdbNamespace;

    public String getACLId() {
        return _aclId;
    }

    public void setACLId(String aclId) {
        _aclId = aclId;
    }

    public static String[] getOperations(BaseElementObject baseElementObject) {
        return new String[0];
    }

    public String getPermissionClass() {
        return _permissionClass;
    }

    public void setPermissionClass(String permissionClass) {
        _permissionClass = permissionClass;
    }

    public ArrayList getPrivileges() {
        return new ArrayList<>();
    }

    public String getTarget() {
        return _target;
    }

    public void setTarget(String target) {
        _target = target;
    }

    public static List getTargetName(BaseElementObject baseElementObject) {
        return new ArrayList<>();
    }

    public String getXdbNamespace() {
        return _xdbNamespace;
    }

    public void setXdbNamespace(String xdbNamespace) {
        _xdbNamespace = xdbNamespace;
    }

    public static void addPermission(BaseElementObject parent, String target, String privilege, String permissionClass, String xdbNamespace, String aclId) {
    }

    public void addPrivilege(String name, String value) {
    }

    public void clearPrivileges() {
    }

    public static CtrlPermission findPermission(BaseElementObject baseElementObject) {
        return null;
    }

    public static void removePermission(BaseElementObject baseElementObject) {
    }
}
