// Stand-in for the host's oracle.jdeveloper.audit.service.Localizer, so that this plug-in builds and runs here.
package oracle.jdeveloper.audit.service;

import java.util.HashMap;
import java.util.Map;

public class Localizer
{
    private static final Map<Class<?>, Localizer> _instances = new HashMap<Class<?>, Localizer>();

    private final Class<?> _bundleClass;

    private Localizer(Class<?> bundleClass)
    {
        _bundleClass = bundleClass;
    }

    public static synchronized Localizer instance(Class<?> bundleClass)
    {
        Localizer localizer = _instances.get(bundleClass);
        if (localizer == null)
        {
            localizer = new Localizer(bundleClass);
            _instances.put(bundleClass, localizer);
        }
        return localizer;
    }
}
