// Stand-in for the host's oracle.ide.help.HelpSystem, so that this plug-in builds and runs here.
package oracle.ide.help;

import java.awt.Component;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class HelpSystem
{
    private static final HelpSystem INSTANCE = new HelpSystem();

    private final Map<Component, String> topics = new WeakHashMap<Component, String>();

    public static HelpSystem getHelpSystem()
    {
        return INSTANCE;
    }

    public synchronized void registerTopic(Component component, String topicId)
    {
        topics.put(component, topicId);
    }

    /**
     * Empty here, unlike the host IDE, which shows the component's help topic.
     */
    public void showHelp(Component component)
    {
    }

    public void showHelp(URL url)
    {
    }
}
