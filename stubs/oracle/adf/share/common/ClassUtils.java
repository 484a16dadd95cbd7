// Stand-in for the host's oracle.adf.share.common.ClassUtils, so that this plug-in builds and runs here.
package oracle.adf.share.common;

public class ClassUtils
{
    public static ClassLoader getClassLoader()
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        return loader != null ? loader : ClassUtils.class.getClassLoader();
    }

    public static ClassLoader getClassLoader(Class<?> type)
    {
        ClassLoader loader = type.getClassLoader();
        return loader != null ? loader : getClassLoader();
    }

    public static Class<?> forName(String className) throws ClassNotFoundException
    {
        return Class.forName(className, true, getClassLoader());
    }
}
