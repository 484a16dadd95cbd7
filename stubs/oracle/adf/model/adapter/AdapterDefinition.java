// Stand-in for the host's oracle.adf.model.adapter.AdapterDefinition, so that this plug-in builds and runs here.
package oracle.adf.model.adapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * An adapter that the host knows: its name, the adapter class it creates, the source classes
 * (nodes) it makes data controls from, its schemas, context hook and libraries. The host keeps
 * the definitions registered with it or declared as services.
 */
public class AdapterDefinition
{
    private static final Map<String, AdapterDefinition> _definitions =
        new LinkedHashMap<String, AdapterDefinition>();

    private static boolean _initialized;

    private final String _name;
    private final Class<? extends AbstractAdapter> _adapterClass;
    private final List<Class> _sourceClasses;
    private final List<String> _schemaLocations;
    private final String _jdevCtxHookName;
    private final List<String> _libraries;

    public AdapterDefinition(String name, Class<? extends AbstractAdapter> adapterClass, Class[] sourceClasses,
                             String[] schemaLocations, String jdevCtxHookName, String[] libraries)
    {
        _name = name;
        _adapterClass = adapterClass;
        _sourceClasses = Arrays.asList(sourceClasses);
        _schemaLocations = Arrays.asList(schemaLocations);
        _jdevCtxHookName = jdevCtxHookName;
        _libraries = Arrays.asList(libraries);
    }

    /**
     * Registers the definitions declared in META-INF/services/oracle.adf.model.adapter.AdapterDefinition
     * (subclasses with a public constructor that takes nothing), once.
     */
    public static synchronized void initialize()
    {
        if (!_initialized)
        {
            _initialized = true;
            for (AdapterDefinition definition : ServiceLoader.load(AdapterDefinition.class))
            {
                register(definition);
            }
        }
    }

    public static synchronized void register(AdapterDefinition definition)
    {
        _definitions.put(definition.getName(), definition);
    }

    public static synchronized Iterator enumAdapters()
    {
        return new ArrayList<AdapterDefinition>(_definitions.values()).iterator();
    }

    public static synchronized AdapterDefinition getDefinition(String name)
    {
        return _definitions.get(name);
    }

    public String getName()
    {
        return _name;
    }

    /**
     * True when the source object is an instance of one of the supported source classes.
     */
    public boolean canHandle(Object sourceObject)
    {
        for (Class sourceClass : _sourceClasses)
        {
            if (sourceClass.isInstance(sourceObject))
            {
                return true;
            }
        }
        return false;
    }

    public AbstractAdapter createAdapterInstance()
    {
        try
        {
            return _adapterClass.newInstance();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(_adapterClass.getName(), e);
        }
    }

    public Iterator enumSchemaLocations()
    {
        return _schemaLocations.iterator();
    }

    public String getJDevCtxHookName()
    {
        return _jdevCtxHookName;
    }

    public Iterator getLibraries()
    {
        return _libraries.iterator();
    }

    public Iterator getSupportedSourceClasses()
    {
        return _sourceClasses.iterator();
    }
}
