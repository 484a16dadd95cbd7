// Stand-in for the host's oracle.jbo.dt.jdevx.ui.JdxMenuManager, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.ui;

import java.net.URL;

import oracle.jbo.dt.objects.JboApplication;

public class JdxMenuManager
{
    public static boolean importJarFileObjects(JboApplication app, URL jarURL, boolean refresh)
    {
        return false;
    }
}
