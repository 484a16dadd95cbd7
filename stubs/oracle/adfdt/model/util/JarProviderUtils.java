// Stand-in for the host's oracle.adfdt.model.util.JarProviderUtils, so that this plug-in builds and runs here.
package oracle.adfdt.model.util;

public class JarProviderUtils
{
    private static final JarProviderUtils INSTANCE = new JarProviderUtils();

    public static JarProviderUtils getInstance() {
        return INSTANCE;
    }

    public ClassLoader getRuntimeClassLoader(ClassLoader parent, Object context) {
        return null;
    }
}
