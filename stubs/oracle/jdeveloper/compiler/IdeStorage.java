// Stand-in for the host's oracle.jdeveloper.compiler.IdeStorage, so that this plug-in builds and runs here.
package oracle.jdeveloper.compiler;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ojc.interfaces.Storage;

public class IdeStorage implements Storage
{
    private final Node _node;

    public IdeStorage(Node node)
    {
        _node = node;
    }

    public String getPath()
    {
        URL url = _node != null ? _node.getURL() : null;
        return url != null ? url.getPath() : null;
    }
}
