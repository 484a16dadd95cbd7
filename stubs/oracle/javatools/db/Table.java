// Stand-in for the host's oracle.javatools.db.Table, so that this plug-in builds and runs here.
package oracle.javatools.db;

public interface Table
{
    Column[] getColumns();
}
