// Stand-in for the host's oracle.ide.db.DBObjectTransferable, so that this plug-in builds and runs here.
package oracle.ide.db;

public class DBObjectTransferable
{
}
