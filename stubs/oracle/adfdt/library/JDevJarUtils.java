// Stand-in for the host's oracle.adfdt.library.JDevJarUtils, so that this plug-in builds and runs here.
package oracle.adfdt.library;

import java.net.URL;
import oracle.ide.Context;

public class JDevJarUtils
{
    public static void projectCommand(Context context, URL url, boolean flag, Object object, boolean flag2, boolean flag3) {
    }
}
