// Stand-in for the host's oracle.jdeveloper.engine.EngineUtils, so that this plug-in builds and runs here.
package oracle.jdeveloper.engine;

import java.util.Arrays;
import java.util.Collection;

import oracle.jdeveloper.java.JavaManager;

public class EngineUtils
{
    private static final Collection<String> PRIMITIVES =
        Arrays.asList("boolean", "byte", "char", "short", "int", "long", "float", "double", "void");

    /**
     * A type that is none of the primitives, arrays and the JDK's own classes: a bean of its own.
     */
    public static boolean isComplex(String className)
    {
        return className != null && className.length() > 0 && !PRIMITIVES.contains(className) &&
            !isArray(className) && !className.startsWith("java.") && !className.startsWith("javax.");
    }

    public static boolean isArray(String type)
    {
        return type != null && type.trim().endsWith("]");
    }

    public static boolean isCollection(String type)
    {
        return isCollection(EngineUtils.class.getClassLoader(), type);
    }

    public static boolean isCollection(JavaManager javaManager, String type)
    {
        return isCollection(javaManager.getClassLoader(), type);
    }

    /**
     * "java.util.List<model.Emp>" gives "List", "model.Emp" gives "Emp".
     */
    public static String getShortName(String type)
    {
        if (type == null)
        {
            return null;
        }
        String raw = type.indexOf('<') > 0 ? type.substring(0, type.indexOf('<')) : type;
        return raw.substring(raw.lastIndexOf('.') + 1).trim();
    }

    /**
     * "java.util.List<model.Emp>" gives "model.Emp"; a raw type gives null.
     */
    public static String getGenericCollectionType(String type)
    {
        int start = type != null ? type.indexOf('<') : -1;
        return start > 0 ? type.substring(start + 1, type.lastIndexOf('>')).trim() : null;
    }

    private static boolean isCollection(ClassLoader loader, String type)
    {
        if (type == null || isArray(type))
        {
            return false;
        }
        String raw = type.indexOf('<') > 0 ? type.substring(0, type.indexOf('<')) : type;
        try
        {
            return Collection.class.isAssignableFrom(Class.forName(raw.trim(), false, loader));
        }
        catch (ClassNotFoundException e)
        {
            return false;
        }
        catch (LinkageError e)
        {
            return false;
        }
    }
}
