// Stand-in for the host's oracle.adfdtinternal.library.util.LibraryUtils, so that this plug-in builds and runs here.
package oracle.adfdtinternal.library.util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import oracle.ide.model.Project;

public class LibraryUtils
{
    public static List<URL> getADFJarsFromProjectLibraries(Project project) {
        return new ArrayList<>();
    }

    public static Collection<? extends URL> getADFJarsFromProjectLibraries(Project project, boolean flag) throws IOException {
        return new ArrayList<>();
    }
}
