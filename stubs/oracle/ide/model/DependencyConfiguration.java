// Stand-in for the host's oracle.ide.model.DependencyConfiguration, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

public class DependencyConfiguration
{
    private static final Map<Project, DependencyConfiguration> instances = new WeakHashMap<Project, DependencyConfiguration>();
    private static final Logger LOGGER = Logger.getLogger(DependencyConfiguration.class.getName());

    private final List<Dependable> dependencies = new ArrayList<Dependable>();

    public static synchronized DependencyConfiguration getInstance(Project project)
    {
        DependencyConfiguration config = instances.get(project);
        if (config == null)
        {
            config = new DependencyConfiguration();
            instances.put(project, config);
        }
        return config;
    }

    public static Logger getLogger()
    {
        return LOGGER;
    }

    public void addDependency(Dependable dependable)
    {
        dependencies.add(dependable);
    }

    public Iterator<Dependable> getDependencies()
    {
        return new ArrayList<Dependable>(dependencies).iterator();
    }

    public List<Dependable> getDependencyList()
    {
        return new ArrayList<Dependable>(dependencies);
    }

    public List<Dependable> getAllDependenciesList()
    {
        return new ArrayList<Dependable>(dependencies);
    }
}
