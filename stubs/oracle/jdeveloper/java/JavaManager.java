// Stand-in for the host's oracle.jdeveloper.java.JavaManager, so that this plug-in builds and runs here.
package oracle.jdeveloper.java;

import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceFile;

public class JavaManager
{
    private static final Map<Project, JavaManager> _managers = new WeakHashMap<Project, JavaManager>();

    private final CacheSupport _cacheSupport = new CacheSupport();

    private final JavaClassLocator _javaClassLocator = new JavaClassLocator();

    public static synchronized JavaManager getJavaManager(Project project)
    {
        JavaManager manager = _managers.get(project);
        if (manager == null)
        {
            manager = new JavaManager();
            _managers.put(project, manager);
        }
        return manager;
    }

    public static JavaManager getAnyInstance(Project project)
    {
        return getJavaManager(project);
    }

    public JavaClass getClass(String className)
    {
        return null;
    }

    public SourceFile getSourceFile(URL url)
    {
        return null;
    }

    public ClassLoader getClassLoader()
    {
        return JavaManager.class.getClassLoader();
    }

    public ClassLoader getClassLoader(ClassLoader parent)
    {
        return parent;
    }

    public JavaClassLocator getJavaClassLocator()
    {
        return _javaClassLocator;
    }

    public CacheSupport getCacheSupport()
    {
        return _cacheSupport;
    }
}
