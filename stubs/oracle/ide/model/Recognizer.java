// Stand-in for the host's oracle.ide.model.Recognizer, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.util.HashMap;
import java.util.Map;

public class Recognizer
{
    private static final Map<String, Class<? extends Node>> extensionClasses = new HashMap<String, Class<? extends Node>>();
    private static final Map<Class<? extends Node>, DocumentInfo> documentInfos = new HashMap<Class<? extends Node>, DocumentInfo>();

    public static synchronized void mapExtensionToClass(String extension, Class<? extends Node> nodeClass)
    {
        extensionClasses.put(extension, nodeClass);
    }

    public static synchronized Class<? extends Node> getClassForExtension(String fileName)
    {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? null : extensionClasses.get(fileName.substring(dot));
    }

    public static synchronized void registerDocumentInfo(Class<? extends Node> nodeClass, DocumentInfo info)
    {
        documentInfos.put(nodeClass, info);
    }
}
