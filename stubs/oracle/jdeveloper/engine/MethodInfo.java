// Stand-in for the host's oracle.jdeveloper.engine.MethodInfo, so that this plug-in builds and runs here.
package oracle.jdeveloper.engine;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class MethodInfo
{
    public String name;

    public String type;

    public List parameters;

    public int modifiers;

    public String declaringClassName;

    public MethodInfo(MethodInfo other)
    {
        name = other.name;
        type = other.type;
        parameters = other.parameters;
        modifiers = other.modifiers;
        declaringClassName = other.declaringClassName;
    }

    public String getName()
    {
        return name;
    }

    public boolean isSetter()
    {
        return false;
    }

    public FieldInfo getField()
    {
        return null;
    }

    public Collection getJavaMethodAnnotations()
    {
        return Collections.emptyList();
    }

    public Collection getJavaFieldAnnotations()
    {
        return Collections.emptyList();
    }
}
