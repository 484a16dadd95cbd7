// Stand-in for the host's oracle.jbo.dt.objects.JboConnection, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.sql.Connection;

/**
 * Stores only the connection name; connect and setConnection do nothing, and both static lookups
 * return null.
 */
public class JboConnection extends JboNamedObject
{
    private String namedConnection;

    public static String getDefaultSQLFlavor(JboApplication app, String connectionName)
    {
        return null;
    }

    public static String getDefaultTypeMap(JboApplication app, String connectionName)
    {
        return null;
    }

    public void setConnection(Connection connection)
    {
    }

    public String getNamedConnection()
    {
        return namedConnection;
    }

    public void setNamedConnection(String namedConnection)
    {
        this.namedConnection = namedConnection;
    }

    public void connect()
    {
    }
}
