// Stand-in for the host's javax.ide.util.MetaClass, so that this plug-in builds and runs here.
package javax.ide.util;

public final class MetaClass
{
    private final ClassLoader classLoader;
    private final String className;

    public MetaClass(ClassLoader classLoader, String className)
    {
        this.classLoader = classLoader;
        this.className = className;
    }

    public Class toClass() throws ClassNotFoundException
    {
        return Class.forName(className, true, classLoader);
    }
}
