// Stand-in for the host's oracle.jdeveloper.webapp.utils.WebAppUtils, so that this plug-in builds and runs here.
package oracle.jdeveloper.webapp.utils;

import oracle.ide.model.Project;

public class WebAppUtils
{
    public static int getWebAppVersion(Project project)
    {
        return 0;
    }
}
