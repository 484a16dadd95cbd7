// Stand-in for the host's oracle.ide.db.model.DBObjectNodeUtil, so that this plug-in builds and runs here.
package oracle.ide.db.model;

public final class DBObjectNodeUtil
{
    private DBObjectNodeUtil()
    {
    }

    public static boolean isOnlineNodeOfType(String type, Object node)
    {
        return false;
    }

    public static boolean isOnlineRelationNode(Object node)
    {
        return false;
    }
}
