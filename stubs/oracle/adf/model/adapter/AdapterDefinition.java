// Stand-in for the host's oracle.adf.model.adapter.AdapterDefinition, so that this plug-in builds and runs here.
package oracle.adf.model.adapter;

import java.util.Collections;
import java.util.Iterator;

public class AdapterDefinition
{
    public static void initialize()
    {
    }

    public static Iterator enumAdapters()
    {
        return Collections.emptyList().iterator();
    }

    public static AdapterDefinition getDefinition(String name)
    {
        return null;
    }

    public String getName()
    {
        return null;
    }

    public boolean canHandle(Object sourceObject)
    {
        return false;
    }

    public AbstractAdapter createAdapterInstance()
    {
        return null;
    }

    public Iterator enumSchemaLocations()
    {
        return Collections.emptyList().iterator();
    }

    public String getJDevCtxHookName()
    {
        return null;
    }

    public Iterator getLibraries()
    {
        return Collections.emptyList().iterator();
    }

    public Iterator getSupportedSourceClasses()
    {
        return Collections.emptyList().iterator();
    }
}
