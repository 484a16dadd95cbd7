// Stand-in for the host's oracle.jdeveloper.xml.j2ee.war.WebAppNode, so that this plug-in builds and runs here.
package oracle.jdeveloper.xml.j2ee.war;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;
import oracle.jdeveloper.deploy.DeployException;

public class WebAppNode extends XMLSourceNode
{
    private static final Map<Project, WebAppNode> _nodes = new WeakHashMap<Project, WebAppNode>();

    private final WebApp _webApp = new WebApp();

    public static synchronized WebAppNode findInElement(Project project)
    {
        return _nodes.get(project);
    }

    public static synchronized WebAppNode findOrCreateIn(Project project, boolean create, boolean open)
        throws DeployException
    {
        WebAppNode node = _nodes.get(project);
        if (node == null && create)
        {
            node = new WebAppNode();
            _nodes.put(project, node);
        }
        return node;
    }

    public WebApp getWebApp()
    {
        return _webApp;
    }

    public void commit() throws IOException
    {
    }
}
