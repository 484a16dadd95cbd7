// Stand-in for the host's oracle.adf.share.common.rc.util.ServiceLoader, so that this plug-in builds and runs here.
package oracle.adf.share.common.rc.util;

public class ServiceLoader
{
    public static <T> Iterable<T> load(Class<T> service)
    {
        return java.util.ServiceLoader.load(service);
    }
}
