// Stand-in for the host's oracle.ide.model.NodeListener, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.net.URL;

public class NodeListener
{
    public void nodeClosed(NodeEvent e)
    {
    }

    public void nodeDeleted(NodeEvent e)
    {
    }

    public void nodeRenamed(NodeEvent e, URL oldURL, URL newURL)
    {
    }
}
