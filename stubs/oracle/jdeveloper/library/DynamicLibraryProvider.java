// Stand-in for the host's oracle.jdeveloper.library.DynamicLibraryProvider, so that this plug-in builds and runs here.
package oracle.jdeveloper.library;

import oracle.ide.model.Project;
import oracle.ide.net.URLPath;

public interface DynamicLibraryProvider
{
    void updateClassPath(Project project, URLPath classPath);
}
