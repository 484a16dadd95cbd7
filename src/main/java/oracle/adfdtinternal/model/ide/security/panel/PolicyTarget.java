package oracle.adfdtinternal.model.ide.security.panel;

/**
 * One securable (or listed but unsecurable) target of a policies adaptor, such as a page
 * definition or a page: its names, where it lives, and the permission that secures it.
 */
public class PolicyTarget
{
    private final Class<?> _adaptorClass;
    private final PermissionAdapter _permission;
    private String _nodeLabel;
    private String _targetName;
    private String _fullName;
    private String _path;
    private int _libLevel;
    private boolean _securable = true;

    /**
     * @param adaptorClass the policies adaptor that made this target
     * @param permission the target's permission, or null when it has none
     */
    public PolicyTarget(Class<?> adaptorClass, PermissionAdapter permission)
    {
        _adaptorClass = adaptorClass;
        _permission = permission;
    }

    /**
     * The URL text of the node the target was made from, or null.
     */
    public String getNodeLabel()
    {
        return _nodeLabel;
    }

    public void setNodeLabel(String nodeLabel)
    {
        _nodeLabel = nodeLabel;
    }

    public String getTargetName()
    {
        return _targetName;
    }

    public void setTargetName(String targetName)
    {
        _targetName = targetName;
    }

    public String getFullName()
    {
        return _fullName;
    }

    public void setFullName(String fullName)
    {
        _fullName = fullName;
    }

    public String getPath()
    {
        return _path;
    }

    public void setPath(String path)
    {
        _path = path;
    }

    /**
     * 0 for a target of the current application, 1 for one from a library.
     */
    public void setLibLevel(int libLevel)
    {
        _libLevel = libLevel;
    }

    public boolean isSecurable()
    {
        return _securable;
    }

    public void setSecurable(boolean securable)
    {
        _securable = securable;
    }

    /**
     * The name under which the target's permission is granted: its permission's name, or the full
     * name when it has no permission.
     */
    public String getTargetPermissionName()
    {
        String name = (_permission != null) ? _permission.getPermissionName() : null;
        return (name != null) ? name : _fullName;
    }
}
