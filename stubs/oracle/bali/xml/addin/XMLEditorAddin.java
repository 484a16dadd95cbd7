// Stand-in for the host's oracle.bali.xml.addin.XMLEditorAddin, so that this plug-in builds and runs here.
package oracle.bali.xml.addin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XMLEditorAddin
{
    private static final CheckSyntaxController _checkSyntaxController = new CheckSyntaxController();
    private static final Map<String, List<Class<? extends XMLSourceNode>>> _nodeClasses =
        new HashMap<String, List<Class<? extends XMLSourceNode>>>();

    public static void register(Class<? extends XMLSourceNode> nodeClass, String extension, String rootElement,
                                boolean isDefault)
    {
        synchronized (_nodeClasses)
        {
            List<Class<? extends XMLSourceNode>> classes = _nodeClasses.get(extension);
            if (classes == null)
            {
                classes = new ArrayList<Class<? extends XMLSourceNode>>();
                _nodeClasses.put(extension, classes);
            }
            classes.add(nodeClass);
        }
    }

    public static CheckSyntaxController getCheckSyntaxController()
    {
        return _checkSyntaxController;
    }
}
