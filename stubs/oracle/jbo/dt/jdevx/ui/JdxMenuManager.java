// Stand-in for the host's oracle.jbo.dt.jdevx.ui.JdxMenuManager, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

import oracle.jbo.dt.objects.JboApplication;

public class JdxMenuManager
{
    /**
     * Imports the business components of a jar into the application; true once imported.
     */
    public static boolean importJarFileObjects(JboApplication app, URL jarURL, boolean refresh)
    {
        if (app == null || jarURL == null)
        {
            return false;
        }
        JboApplication imported =
            JboApplication.loadApplicationFromJar(null, new ArrayList<URL>(Collections.singletonList(jarURL)));
        app.addImportedApp(jarURL, imported);
        return true;
    }
}
