// Stand-in for the host's oracle.jdeveloper.engine.MethodEngine, so that this plug-in builds and runs here.
package oracle.jdeveloper.engine;

import java.util.List;

public class MethodEngine
{
    public static MethodInfo findMethod(ClassEngine classEngine, String methodName, List parameterTypes)
    {
        return null;
    }
}
