// Stand-in for the host's oracle.jdeveloper.engine.MethodInfo, so that this plug-in builds and runs here.
package oracle.jdeveloper.engine;

import java.beans.Introspector;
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

    Collection _methodAnnotations = Collections.emptyList();

    Collection _fieldAnnotations = Collections.emptyList();

    MethodInfo()
    {
    }

    public MethodInfo(MethodInfo other)
    {
        name = other.name;
        type = other.type;
        parameters = other.parameters;
        modifiers = other.modifiers;
        declaringClassName = other.declaringClassName;
        _methodAnnotations = other._methodAnnotations;
        _fieldAnnotations = other._fieldAnnotations;
    }

    public String getName()
    {
        return name;
    }

    /**
     * "setName" with one parameter and no result.
     */
    public boolean isSetter()
    {
        return name.startsWith("set") && name.length() > 3 && "void".equals(type) && parameters != null &&
            parameters.size() == 1;
    }

    /**
     * The property of a getter ("getName" gives "name" of its result type) or of a setter (of its
     * parameter's type); null for other methods.
     */
    public FieldInfo getField()
    {
        FieldInfo field = new FieldInfo();
        if (isSetter())
        {
            field.type = (String) ((List) parameters.get(0)).get(0);
        }
        else if (name.startsWith("get") && name.length() > 3 && type != null && !"void".equals(type) &&
                 (parameters == null || parameters.isEmpty()))
        {
            field.type = type;
        }
        else
        {
            return null;
        }
        field.name = Introspector.decapitalize(name.substring(3));
        return field;
    }

    public Collection getJavaMethodAnnotations()
    {
        return _methodAnnotations;
    }

    public Collection getJavaFieldAnnotations()
    {
        return _fieldAnnotations;
    }
}
