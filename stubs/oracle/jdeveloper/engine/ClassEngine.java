// Stand-in for the host's oracle.jdeveloper.engine.ClassEngine, so that this plug-in builds and runs here.
// The methods are read by reflection from the class as the project's JavaManager loads it.
package oracle.jdeveloper.engine;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.ide.model.Project;
import oracle.javatools.parser.java.v2.model.JavaAnnotation;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaType;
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

    /**
     * The class's public methods (or all it declares), leaving out those of java.lang.Object and
     * of the ignored classes, ordered by name.
     */
    public MethodInfo[] getMethods(boolean declaredOnly, Set ignoredClasses, boolean includeInterfaces)
    {
        Class<?> cls = loadClass();
        List<MethodInfo> infos = new ArrayList<MethodInfo>();
        if (cls != null)
        {
            Method[] methods = declaredOnly ? cls.getDeclaredMethods() : cls.getMethods();
            Arrays.sort(methods, Comparator.comparing(Method::getName).thenComparing(Method::toGenericString));
            for (Method method : methods)
            {
                String declaring = method.getDeclaringClass().getName();
                if (!method.isSynthetic() && method.getDeclaringClass() != Object.class &&
                    (ignoredClasses == null || !ignoredClasses.contains(declaring)))
                {
                    MethodInfo info = info(method, method.getName(), method.getGenericReturnType().getTypeName());
                    info._fieldAnnotations = fieldAnnotations(cls, info.getField());
                    infos.add(info);
                }
            }
        }
        return infos.toArray(new MethodInfo[infos.size()]);
    }

    public MethodInfo[] getConstructorMethods(Set ignoredClasses, boolean includeInterfaces)
    {
        Class<?> cls = loadClass();
        List<MethodInfo> infos = new ArrayList<MethodInfo>();
        if (cls != null && (ignoredClasses == null || !ignoredClasses.contains(cls.getName())))
        {
            for (Constructor<?> constructor : cls.getConstructors())
            {
                infos.add(info(constructor, cls.getSimpleName(), cls.getName()));
            }
        }
        return infos.toArray(new MethodInfo[infos.size()]);
    }

    private Class<?> loadClass()
    {
        JavaClass javaClass = getJavaClass();
        if (javaClass == null || javaClass.isPrimitive() || javaClass.isArray())
        {
            return null;
        }
        try
        {
            return Class.forName(javaClass.getQualifiedName(), false, getJavaManager().getClassLoader());
        }
        catch (ClassNotFoundException e)
        {
            return null;
        }
    }

    private MethodInfo info(Executable executable, String name, String type)
    {
        MethodInfo info = new MethodInfo();
        info.name = name;
        info.type = type;
        info.modifiers = executable.getModifiers();
        info.declaringClassName = executable.getDeclaringClass().getName();
        info.parameters = new ArrayList();
        Parameter[] parameters = executable.getParameters();
        for (int i = 0; i < parameters.length; i++)
        {
            // Parameter names come from reflection, so a class compiled without -parameters yields
            // arg0, arg1 and so on, where the source has the declared names.
            info.parameters.add(Arrays.asList(parameters[i].getParameterizedType().getTypeName(),
                                              parameters[i].getName()));
        }
        // Reflection sees only annotations with runtime retention, so source- and class-retained
        // ones are missing here, where JDeveloper's engine reads them from the Java model.
        info._methodAnnotations = annotations(executable.getAnnotations());
        return info;
    }

    private Collection fieldAnnotations(Class<?> cls, FieldInfo field)
    {
        for (Class<?> c = cls; field != null && c != null; c = c.getSuperclass())
        {
            try
            {
                Field declared = c.getDeclaredField(field.name);
                return annotations(declared.getAnnotations());
            }
            catch (NoSuchFieldException e)
            {
                continue;
            }
        }
        return new ArrayList();
    }

    private List<JavaAnnotation> annotations(Annotation[] annotations)
    {
        List<JavaAnnotation> models = new ArrayList<JavaAnnotation>();
        for (Annotation annotation : annotations)
        {
            models.add(annotation(annotation));
        }
        return models;
    }

    /**
     * An annotation's members by name; nested annotations as annotations, arrays of them as
     * Object[].
     */
    private JavaAnnotation annotation(Annotation annotation)
    {
        final JavaType type = getJavaManager().getClass(annotation.annotationType().getName());
        final Map<String, Object> components = new LinkedHashMap<String, Object>();
        for (Method member : annotation.annotationType().getDeclaredMethods())
        {
            try
            {
                member.setAccessible(true);
                Object value = member.invoke(annotation);
                if (value instanceof Annotation)
                {
                    value = annotation((Annotation) value);
                }
                else if (value instanceof Annotation[])
                {
                    value = annotations((Annotation[]) value).toArray();
                }
                components.put(member.getName(), value);
            }
            catch (Exception e)
            {
                continue;
            }
        }
        return new JavaAnnotation()
        {
            public JavaType getResolvedType()
            {
                return type;
            }

            public Map<String, Object> getComponents()
            {
                return components;
            }
        };
    }
}
