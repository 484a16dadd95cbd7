// Stand-in for the host's oracle.ide.ExtensionRegistry, so that this plug-in builds and runs here.
package oracle.ide;

import java.util.HashMap;
import java.util.Map;
import javax.ide.extension.ElementName;
import oracle.ide.extension.HashStructureHook;

public class ExtensionRegistry
{
    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();

    private final Map<ElementName, HashStructureHook> hooks = new HashMap<ElementName, HashStructureHook>();

    public static ExtensionRegistry getExtensionRegistry()
    {
        return INSTANCE;
    }

    public void registerHook(ElementName name, HashStructureHook hook)
    {
        hooks.put(name, hook);
    }

    public HashStructureHook getHook(ElementName name)
    {
        return hooks.get(name);
    }
}
