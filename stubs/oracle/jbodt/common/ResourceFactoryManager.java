// Stand-in for the host's oracle.jbodt.common.ResourceFactoryManager, so that this plug-in builds and runs here.
package oracle.jbodt.common;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.javatools.resourcebundle.ResourceBundleType;

public class ResourceFactoryManager
{
    private static final Map<String, ResourceFactoryManager> managers = new HashMap<String, ResourceFactoryManager>();
    private static final ResourceFactoryManager dtRegistry = new ResourceFactoryManager();

    private final Map<ResourceBundleType, ResourceDefFactory> factories = new LinkedHashMap<ResourceBundleType, ResourceDefFactory>();

    public static synchronized ResourceFactoryManager getResourceFactoryManager(String namespace)
    {
        ResourceFactoryManager manager = managers.get(namespace);
        if (manager == null)
        {
            manager = new ResourceFactoryManager();
            managers.put(namespace, manager);
        }
        return manager;
    }

    public static ResourceFactoryManager getDTResourceRegistry()
    {
        return dtRegistry;
    }

    public void registerCustomResourceBundleFactory(ResourceBundleType type, ResourceDefFactory factory)
    {
        factories.put(type, factory);
    }

    public ResourceDefFactory findCustomResourceBundleFactory(ResourceBundleType type)
    {
        return factories.get(type);
    }

    public ResourceDefFactory findCustomResourceBundleFactory(String elementName, String namespace)
    {
        for (ResourceDefFactory factory : factories.values())
        {
            if (factory.getXMLElementName() != null && factory.getXMLElementName().equals(elementName)
                && (namespace == null || namespace.equals(factory.getXMLElementNamespace())))
            {
                return factory;
            }
        }
        return null;
    }
}
