// Stand-in for the host's oracle.jdeveloper.library.JLibraryManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.library;

import java.util.ArrayList;
import java.util.List;

public class JLibraryManager
{
    private static final JLibraryManager _instance = new JLibraryManager();

    private final List<DynamicLibraryProvider> _dynamicLibraryProviders = new ArrayList<DynamicLibraryProvider>();

    public static JLibraryManager getInstance()
    {
        return _instance;
    }

    public synchronized List<DynamicLibraryProvider> getDynamicLibraryProviders()
    {
        return new ArrayList<DynamicLibraryProvider>(_dynamicLibraryProviders);
    }
}
