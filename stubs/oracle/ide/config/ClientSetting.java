// Stand-in for the host's oracle.ide.config.ClientSetting, so that this plug-in builds and runs here.
package oracle.ide.config;

import java.util.HashMap;
import java.util.Map;

public class ClientSetting
{
    private static final Map<String, ClientSetting> settings = new HashMap<String, ClientSetting>();

    public static synchronized ClientSetting findOrCreate(String extensionId)
    {
        ClientSetting setting = settings.get(extensionId);
        if (setting == null)
        {
            setting = new ClientSetting();
            settings.put(extensionId, setting);
        }
        return setting;
    }
}
