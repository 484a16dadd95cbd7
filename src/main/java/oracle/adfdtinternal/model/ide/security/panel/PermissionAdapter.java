package oracle.adfdtinternal.model.ide.security.panel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

/**
 * A permission as the security panels edit it: a target (permission) name, either a plain
 * permission class or a security class with its ACL id, and a privilege for each operation.
 * Subclasses read it from and write it to their model objects.
 */
public class PermissionAdapter extends SecurityPanelModel
{
    private static final String PERMISSION_NAME = "permissionName";
    private static final String PERMISSION_CLASS = "permissionClass";
    private static final String SECURITY_CLASS_NS = "securityClassNamespace";
    private static final String SECURITY_CLASS_NAME = "securityClassName";
    private static final String ACL_ID = "aclId";
    private static final String OPERATIONS = "operations";
    private static final String PRIVILEGES = "privileges";
    /**
     * The candidate permission names that subclasses store for the panels to offer.
     */
    private static final String TARGETS = "__targets__";

    public PermissionAdapter(HashStructure hash)
    {
        super(hash);
    }

    public String getPermissionName()
    {
        return _hash.getString(PERMISSION_NAME);
    }

    public void setPermissionName(String name)
    {
        String old = getPermissionName();
        _hash.putString(PERMISSION_NAME, name);
        firePropertyChange(PERMISSION_NAME, old, name);
    }

    public String getPermissionClassName()
    {
        return _hash.getString(PERMISSION_CLASS);
    }

    public void setPermissionClassName(String className)
    {
        String old = getPermissionClassName();
        _hash.putString(PERMISSION_CLASS, className);
        firePropertyChange(PERMISSION_CLASS, old, className);
    }

    /**
     * Null unless a security class has been set.
     */
    public QName getSecurityClass()
    {
        String name = _hash.getString(SECURITY_CLASS_NAME);
        if (name == null)
        {
            return null;
        }
        String ns = _hash.getString(SECURITY_CLASS_NS);
        return new QName((ns != null) ? ns : "", name);
    }

    public void setSecurityClass(QName securityClass)
    {
        QName old = getSecurityClass();
        _hash.putString(SECURITY_CLASS_NS, (securityClass != null) ? securityClass.getNamespaceURI() : null);
        _hash.putString(SECURITY_CLASS_NAME, (securityClass != null) ? securityClass.getLocalPart() : null);
        firePropertyChange("securityClass", old, securityClass);
    }

    public String getACLId()
    {
        return _hash.getString(ACL_ID);
    }

    public void setACLId(String aclId)
    {
        String old = getACLId();
        _hash.putString(ACL_ID, aclId);
        firePropertyChange(ACL_ID, old, aclId);
    }

    /**
     * The operations in the order their privileges were first set; empty when there are none.
     */
    public String[] getOperations()
    {
        List<Object> operations = _hash.getAsList(OPERATIONS);
        String[] result = new String[(operations != null) ? operations.size() : 0];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = String.valueOf(operations.get(i));
        }
        return result;
    }

    /**
     * Null when the operation has no privilege.
     */
    public String getPrivilege(String operation)
    {
        HashStructure privileges = _hash.getHashStructure(PRIVILEGES);
        return (privileges != null) ? privileges.getString(operation) : null;
    }

    /**
     * Sets the privilege for an operation, adding the operation when it is new. A null privilege
     * keeps the operation without a privilege.
     */
    public void setPrivilege(String operation, String privilege)
    {
        String old = getPrivilege(operation);
        List<Object> operations = _hash.getAsList(OPERATIONS);
        if (operations == null || !operations.contains(operation))
        {
            ListStructure list = ListStructure.newInstance();
            if (operations != null)
            {
                for (Object o : operations)
                {
                    list.add(o);
                }
            }
            list.add(operation);
            _hash.putListStructure(OPERATIONS, list);
        }
        _hash.getOrCreateHashStructure(PRIVILEGES).putString(operation, privilege);
        firePropertyChange(PRIVILEGES + "." + operation, old, privilege);
    }

    /**
     * The permission names that fit the edited object, for the panels to offer; empty when none
     * were stored.
     */
    public List<String> getDefaultPermissionNames()
    {
        List<Object> names = _hash.getAsList(TARGETS);
        List<String> result = new ArrayList<String>();
        if (names != null)
        {
            for (Object name : names)
            {
                result.add(String.valueOf(name));
            }
        }
        return result;
    }

    /**
     * A null target gets a new adapter holding a copy of this one; another adapter is overwritten
     * with this one's data. Either is returned.
     *
     * @throws IllegalArgumentException for any other target
     */
    public Object copyTo(Object target)
    {
        PermissionAdapter copy;
        if (target == null)
        {
            copy = new PermissionAdapter(HashStructure.newInstance());
        }
        else if (target instanceof PermissionAdapter)
        {
            copy = (PermissionAdapter)target;
        }
        else
        {
            throw new IllegalArgumentException();
        }

        copy.setPermissionName(getPermissionName());
        copy.setPermissionClassName(getPermissionClassName());
        copy.setSecurityClass(getSecurityClass());
        copy.setACLId(getACLId());
        if (copy != this)
        {
            copy._hash.putListStructure(OPERATIONS, ListStructure.newInstance());
            copy._hash.putHashStructure(PRIVILEGES, HashStructure.newInstance());
        }
        String[] operations = getOperations();
        for (int i = 0; i < operations.length; i++)
        {
            copy.setPrivilege(operations[i], getPrivilege(operations[i]));
        }
        return copy;
    }
}
