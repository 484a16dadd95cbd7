// Stand-in for the host's oracle.jbo.dt.system.SysIde, so that this plug-in builds and runs here.
package oracle.jbo.dt.system;

import java.awt.Frame;
import java.net.URL;

import oracle.ide.model.Project;
import oracle.jbo.dt.jdevx.JdvIde;

/**
 * In this stub getInstance always gives one shared JdvIde, getIdeFrame gives null, the file
 * lookups give null or false, and the status, save and edit calls do nothing, where the host works
 * on the open IDE.
 */
public class SysIde
{
    private static final SysIde instance = new JdvIde();
    private static final SysJavaUtil javaUtil = new SysJavaUtil();
    private final SysResUtil resUtil = new SysResUtil();

    public static SysIde getInstance()
    {
        return instance;
    }

    public static SysJavaUtil getJavaUtil()
    {
        return javaUtil;
    }

    public static Frame getIdeFrame()
    {
        return null;
    }

    public SysResUtil getResUtil()
    {
        return resUtil;
    }

    public Object getJavaFile(Project project, URL fileURL, Object context)
    {
        return null;
    }

    public boolean projectContainsFile(Object project, URL fileURL)
    {
        return false;
    }

    public void setStatusMessage(String message, String detail)
    {
    }

    public void saveJavaNode(URL fileURL)
    {
    }

    public String getURLSuffix(URL url)
    {
        String path = url.getPath();
        int dot = path.lastIndexOf('.');
        return dot < path.lastIndexOf('/') + 1 ? "" : path.substring(dot + 1);
    }

    public void editSourceFile(URL fileURL)
    {
    }
}
