// Stand-in for the host's oracle.ide.xml.XMLRecognizer, so that this plug-in builds and runs here.
package oracle.ide.xml;

import java.util.HashMap;
import java.util.Map;
import oracle.ide.model.Node;

public class XMLRecognizer
{
    private static final Map<String, Class<? extends Node>> rootElementClasses = new HashMap<String, Class<? extends Node>>();

    public static synchronized void mapRootElementToClass(String rootElement, Class<? extends Node> nodeClass)
    {
        rootElementClasses.put(rootElement, nodeClass);
    }

    public static synchronized Class<? extends Node> getClassForRootElement(String rootElement)
    {
        return rootElementClasses.get(rootElement);
    }
}
