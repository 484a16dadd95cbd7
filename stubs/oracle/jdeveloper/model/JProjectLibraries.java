// Stand-in for the host's oracle.jdeveloper.model.JProjectLibraries, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JProjectLibraryList;

public class JProjectLibraries
{
    private static final Map<PropertyStorage, JProjectLibraries> _instances =
        new WeakHashMap<PropertyStorage, JProjectLibraries>();

    private final JProjectLibraryList _projectLibraryList = new JProjectLibraryList();

    private final List<String> _libraryIds = new ArrayList<String>();

    public static synchronized JProjectLibraries getInstance(PropertyStorage storage)
    {
        JProjectLibraries libraries = _instances.get(storage);
        if (libraries == null)
        {
            libraries = new JProjectLibraries();
            _instances.put(storage, libraries);
        }
        return libraries;
    }

    public synchronized void addLibrary(String libraryId)
    {
        if (!_libraryIds.contains(libraryId))
        {
            _libraryIds.add(libraryId);
            _projectLibraryList.addLibrary(libraryId);
        }
    }

    public synchronized boolean removeLibrary(String libraryId)
    {
        return _libraryIds.remove(libraryId);
    }

    public JProjectLibraryList getProjectLibraryList()
    {
        return _projectLibraryList;
    }

    public JLibrary resolveLibrary(String name)
    {
        return _projectLibraryList.getLibrary(name);
    }
}
