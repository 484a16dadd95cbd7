// Stand-in for the host's oracle.adf.share.common.rc.util.LibraryUtils, so that this plug-in builds and runs here.
package oracle.adf.share.common.rc.util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;

public class LibraryUtils
{
    public static List<URL> getADFJarsFromProjectLibraries(Project project)
    {
        return new ArrayList<URL>();
    }

    public static List<URL> getADFJarsFromProjectLibraries(Project project, boolean includeAll)
        throws IOException
    {
        return new ArrayList<URL>();
    }

    public static List<URL> filterNonADFItems(List<URL> urls, boolean keepADFItems)
    {
        return new ArrayList<URL>();
    }
}
