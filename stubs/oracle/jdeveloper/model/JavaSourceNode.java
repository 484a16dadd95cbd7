// Stand-in for the host's oracle.jdeveloper.model.JavaSourceNode, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JavaSourceNode extends JavaNode
{
    private static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);

    /**
     * The package that the source declares, or null for the default package or an unreadable file.
     */
    public String getPackage()
    {
        try
        {
            Matcher matcher =
                PACKAGE.matcher(new String(Files.readAllBytes(new File(getURL().toURI()).toPath()),
                                           StandardCharsets.UTF_8));
            return matcher.find() ? matcher.group(1) : null;
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
