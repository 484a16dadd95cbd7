// Stand-in for the host's oracle.ide.db.model.DBObjectNode, so that this plug-in builds and runs here.
package oracle.ide.db.model;

public class DBObjectNode
{
}
