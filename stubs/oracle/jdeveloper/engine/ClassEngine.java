// Stand-in for the host's oracle.jdeveloper.engine.ClassEngine, so that this plug-in builds and runs here.
package oracle.jdeveloper.engine;

import java.util.Set;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.jdeveloper.java.JavaManager;

public class ClassEngine
{
    private final Project _project;

    private final String _className;

    public ClassEngine(Project project, String className)
    {
        _project = project;
        _className = className;
    }

    public String getClassName()
    {
        return _className;
    }

    public JavaManager getJavaManager()
    {
        return JavaManager.getJavaManager(_project);
    }

    public JavaClass getJavaClass()
    {
        return getJavaManager().getClass(_className);
    }

    public MethodInfo[] getMethods(boolean declaredOnly, Set ignoredClasses, boolean includeInterfaces)
    {
        return new MethodInfo[0];
    }

    public MethodInfo[] getConstructorMethods(Set ignoredClasses, boolean includeInterfaces)
    {
        return new MethodInfo[0];
    }
}
