// Stand-in for the host's oracle.ide.db.model.DBObjectNode, so that this plug-in builds and runs here.
package oracle.ide.db.model;

import oracle.ide.model.Node;

public class DBObjectNode extends Node
{
    public Object getDBObject()
    {
        return null;
    }

    public Object getProvider()
    {
        return null;
    }

    public String getObjectName()
    {
        return null;
    }

    public String getSchemaName()
    {
        return null;
    }
}
