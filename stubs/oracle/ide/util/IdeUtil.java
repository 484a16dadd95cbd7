// Stand-in for the host's oracle.ide.util.IdeUtil, so that this plug-in builds and runs here.
package oracle.ide.util;

import java.nio.charset.Charset;

public final class IdeUtil
{
    private IdeUtil()
    {
    }

    public static String getIdeIanaEncoding()
    {
        return Charset.defaultCharset().name();
    }
}
