// Stand-in for the host's oracle.javatools.data.HashStructureAdapter, so that this plug-in builds and runs here.
package oracle.javatools.data;

import java.util.Map;
import java.util.WeakHashMap;

public class HashStructureAdapter
{
    private static final Map<PropertyStorage, HashStructure> _storageRoots =
        new WeakHashMap<PropertyStorage, HashStructure>();

    protected final HashStructure _hash;

    protected HashStructureAdapter(HashStructure hash)
    {
        _hash = hash;
    }

    protected static HashStructure findOrCreate(PropertyStorage storage, String key)
    {
        HashStructure root;
        synchronized (_storageRoots)
        {
            root = _storageRoots.get(storage);
            if (root == null)
            {
                root = HashStructure.newInstance();
                _storageRoots.put(storage, root);
            }
        }
        return root.getOrCreateHashStructure(key);
    }
}
