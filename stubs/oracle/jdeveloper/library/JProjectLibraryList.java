// Stand-in for the host's oracle.jdeveloper.library.JProjectLibraryList, so that this plug-in builds and runs here.
package oracle.jdeveloper.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class JProjectLibraryList
{
    private final Map<String, JLibrary> _libraries = new LinkedHashMap<String, JLibrary>();

    public synchronized JLibrary addLibrary(String name)
    {
        JLibrary library = new JLibrary(name);
        _libraries.put(name, library);
        return library;
    }

    public synchronized JLibrary getLibrary(String name)
    {
        return _libraries.get(name);
    }
}
