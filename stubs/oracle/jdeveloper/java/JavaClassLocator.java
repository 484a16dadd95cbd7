// Stand-in for the host's oracle.jdeveloper.java.JavaClassLocator, so that this plug-in builds and runs here.
package oracle.jdeveloper.java;

import java.net.URL;

public class JavaClassLocator
{
    public URL getSourceURL(String className)
    {
        return null;
    }

    public URL getURL(String className)
    {
        return null;
    }
}
