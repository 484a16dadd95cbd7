// Stand-in for the host's oracle.jdeveloper.java.util.SourceUtils, so that this plug-in builds and runs here.
package oracle.jdeveloper.java.util;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.SourceElement;

public class SourceUtils
{
    public static SourceFactory getFactory(SourceElement element)
    {
        return null;
    }
}
