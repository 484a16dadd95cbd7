// Stand-in for the host's oracle.jdeveloper.engine.EngineUtils, so that this plug-in builds and runs here.
package oracle.jdeveloper.engine;

import oracle.jdeveloper.java.JavaManager;

public class EngineUtils
{
    public static boolean isComplex(String className)
    {
        return false;
    }

    public static boolean isArray(String type)
    {
        return false;
    }

    public static boolean isCollection(String type)
    {
        return false;
    }

    public static boolean isCollection(JavaManager javaManager, String type)
    {
        return false;
    }

    public static String getShortName(String type)
    {
        return null;
    }

    public static String getGenericCollectionType(String type)
    {
        return null;
    }
}
