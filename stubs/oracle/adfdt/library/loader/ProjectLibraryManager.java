// Stand-in for the host's oracle.adfdt.library.loader.ProjectLibraryManager, so that this plug-in builds and runs here.
package oracle.adfdt.library.loader;

import oracle.ide.model.Project;

public class ProjectLibraryManager extends ClassLoaderManager
{
    public static String getInvalidClasspath(Project project, RuntimeException runtimeException) {
        return null;
    }

    public static void logInvalidClasspath(String name) {
    }
}
