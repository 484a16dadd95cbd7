// Stand-in for the host's oracle.jdeveloper.java.CacheSupport, so that this plug-in builds and runs here.
package oracle.jdeveloper.java;

public class CacheSupport
{
    public void flushCache()
    {
    }
}
