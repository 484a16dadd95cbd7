// Stand-in for the host's oracle.adfdt.model.objects.CtrlPermission, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;

/**
 * The permission element of a page definition (or a binding): its class, target, namespace and ACL
 * id are its attributes, its privileges its privilege children. A page definition is secured
 * under its full name.
 */
public class CtrlPermission extends BaseElementObject
{
    public String getACLId() {
        return getAttribute("ACLId");
    }

    public void setACLId(String aclId) {
        setAttribute("ACLId", aclId);
    }

    public static String[] getOperations(BaseElementObject baseElementObject) {
        return new String[0];
    }

    public String getPermissionClass() {
        return getAttribute("permissionClass");
    }

    public void setPermissionClass(String permissionClass) {
        setAttribute("permissionClass", permissionClass);
    }

    public ArrayList getPrivileges() {
        return childObjects("privilege", CtrlPrivilege.class);
    }

    public String getTarget() {
        return getAttribute("target");
    }

    public void setTarget(String target) {
        setAttribute("target", target);
    }

    /**
     * The names the object can be secured under: a page definition's full name.
     */
    public static List getTargetName(BaseElementObject baseElementObject) {
        List<String> names = new ArrayList<>();
        if (baseElementObject instanceof PageDefinition && baseElementObject.getFullName() != null) {
            names.add(baseElementObject.getFullName());
        }
        return names;
    }

    public String getXdbNamespace() {
        return getAttribute("xdbNamespace");
    }

    public void setXdbNamespace(String xdbNamespace) {
        setAttribute("xdbNamespace", xdbNamespace);
    }

    public static void addPermission(BaseElementObject parent, String target, String privilege, String permissionClass, String xdbNamespace, String aclId) {
    }

    public void addPrivilege(String name, String value) {
    }

    public void clearPrivileges() {
    }

    /**
     * The object's permission child, or null when it has none.
     */
    public static CtrlPermission findPermission(BaseElementObject baseElementObject) {
        Element element = baseElementObject == null ? null : baseElementObject.findChild("permission");
        return element == null ? null : baseElementObject.childObject(element, CtrlPermission.class);
    }

    public static void removePermission(BaseElementObject baseElementObject) {
    }
}
