// Stand-in for the host's oracle.jdeveloper.model.JProjectUtil, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import oracle.ide.model.Project;

public class JProjectUtil
{
    public static void addLibraries(Project project, String[] libraryIds)
    {
        JProjectLibraries libraries = JProjectLibraries.getInstance(project);
        for (String libraryId : libraryIds)
        {
            libraries.addLibrary(libraryId);
        }
    }
}
