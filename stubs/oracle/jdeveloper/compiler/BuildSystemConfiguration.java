// Stand-in for the host's oracle.jdeveloper.compiler.BuildSystemConfiguration, so that this plug-in builds and runs here.
package oracle.jdeveloper.compiler;

import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;

public class BuildSystemConfiguration
{
    private static final Map<Project, BuildSystemConfiguration> _instances =
        new WeakHashMap<Project, BuildSystemConfiguration>();

    private String[] _copyRes = new String[0];

    public static synchronized BuildSystemConfiguration getInstance(Project project)
    {
        BuildSystemConfiguration configuration = _instances.get(project);
        if (configuration == null)
        {
            configuration = new BuildSystemConfiguration();
            _instances.put(project, configuration);
        }
        return configuration;
    }

    public String[] getCopyRes()
    {
        return _copyRes;
    }

    public void setCopyRes(String[] copyRes)
    {
        _copyRes = copyRes;
    }
}
