// Stand-in for the host's oracle.adf.share.dt.config.ADFConfigFactory, so that this plug-in builds and runs here.
// It keeps the schemas and the editor callbacks that extensions register; the adf-config editor
// shows a section for each callback.
package oracle.adf.share.dt.config;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.adf.share.dt.config.editor.ADFConfigDTCallback;
import oracle.bali.xml.gui.XmlGui;
import oracle.ide.model.Project;

public class ADFConfigFactory
{
    private static final Map<String, URL> sSchemas = new HashMap<String, URL>();
    private static final List<ADFConfigDTCallback> sCallbacks = new ArrayList<ADFConfigDTCallback>();

    public static void registerSchema(String namespace, URL schemaUrl)
    {
        synchronized (sSchemas)
        {
            sSchemas.put(namespace, schemaUrl);
        }
    }

    public static void registerCallback(ADFConfigDTCallback callback)
    {
        synchronized (sCallbacks)
        {
            sCallbacks.add(callback);
        }
    }

    /**
     * The adf-config editor's section for the callback: its GUI over the callback's view of the
     * node's document.
     */
    public static XmlGui createSectionGui(ADFConfigNode node, Project project, ADFConfigDTCallback callback)
    {
        return callback.getXmlGui(node.getXmlContext(project).createView(callback.getXmlUsage()));
    }

    /**
     * The editor's sections, in the order they were registered.
     */
    public static List<ADFConfigDTCallback> getCallbacks()
    {
        synchronized (sCallbacks)
        {
            return new ArrayList<ADFConfigDTCallback>(sCallbacks);
        }
    }
}
