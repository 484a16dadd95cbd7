// Stand-in for the host's oracle.adfdt.model.util.JarProviderUtils, so that this plug-in builds and runs here.
package oracle.adfdt.model.util;

import java.util.Iterator;
import java.util.ServiceLoader;

public class JarProviderUtils
{
    private static JarProviderUtils INSTANCE;

    /**
     * The first call creates the implementation that a plug-in declares in
     * META-INF/services/oracle.adfdt.model.util.JarProviderUtils, or a plain one.
     */
    public static synchronized JarProviderUtils getInstance() {
        if (INSTANCE == null) {
            Iterator<JarProviderUtils> declared = ServiceLoader.load(JarProviderUtils.class).iterator();
            INSTANCE = declared.hasNext() ? declared.next() : new JarProviderUtils();
        }
        return INSTANCE;
    }

    /**
     * Without a plug-in's implementation, no library is added: the parent, or this class's loader.
     */
    public ClassLoader getRuntimeClassLoader(ClassLoader parent, Object context) {
        return parent != null ? parent : JarProviderUtils.class.getClassLoader();
    }
}
