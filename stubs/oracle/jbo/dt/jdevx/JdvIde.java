// Stand-in for the host's oracle.jbo.dt.jdevx.JdvIde, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.jbo.dt.system.SysIde;

public class JdvIde extends SysIde
{
    public void deleteFileAndNode(Object context, Project project, URL fileURL)
    {
    }
}
