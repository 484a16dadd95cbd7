// Stand-in for the host's oracle.ide.extension.LazyClassAdapter, so that this plug-in builds and runs here.
package oracle.ide.extension;

import javax.ide.util.MetaClass;
import oracle.javatools.data.HashStructure;

public class LazyClassAdapter
{
    private final HashStructure hash;

    private LazyClassAdapter(HashStructure hash)
    {
        this.hash = hash;
    }

    public static LazyClassAdapter getInstance(HashStructure hash)
    {
        return new LazyClassAdapter(hash);
    }

    public MetaClass getMetaClass(String key)
    {
        String className = hash == null ? null : hash.getString(key);
        return className == null ? null : new MetaClass(LazyClassAdapter.class.getClassLoader(), className);
    }
}
