// Stand-in for the host's oracle.javatools.db.Database, so that this plug-in builds and runs here.
package oracle.javatools.db;

import java.sql.Connection;

public interface Database
{
    Connection getConnection();

    String getConnectionName();

    String getDatabaseType();

    String getUserName();
}
