// Stand-in for the host's oracle.jdeveloper.dialogs.ClassPackageBrowserV2, so that this plug-in builds and runs here.
package oracle.jdeveloper.dialogs;

import java.awt.Component;

import oracle.ide.model.Project;
import oracle.jdeveloper.java.JavaManager;

public class ClassPackageBrowserV2
{
    private JavaManager _javaManager;

    public void setJavaManager(JavaManager javaManager)
    {
        _javaManager = javaManager;
    }

    /**
     * Returns null, showing no dialog, as does the overload; JDeveloper's opens a browser.
     */
    public static String browseClassOrPackage(Component parent, Project project, int mode,
                                              ClassPackageBrowserFilterV2 filter)
    {
        return null;
    }

    public static String[] browseClassOrPackage(Component parent, Project project, int mode,
                                                boolean multiSelect, ClassPackageBrowserFilterV2 filter,
                                                String initialSelection)
    {
        return null;
    }
}
