// Stand-in for the host's oracle.jdeveloper.java.legacy.JotNames, so that this plug-in builds and runs here.
package oracle.jdeveloper.java.legacy;

import javax.lang.model.SourceVersion;

public class JotNames
{
    public static boolean isValidIdentifier(String name)
    {
        return name != null && SourceVersion.isIdentifier(name) && !SourceVersion.isKeyword(name);
    }
}
