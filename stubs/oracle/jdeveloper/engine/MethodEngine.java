// Stand-in for the host's oracle.jdeveloper.engine.MethodEngine, so that this plug-in builds and runs here.
package oracle.jdeveloper.engine;

import java.util.List;

public class MethodEngine
{
    /**
     * The class's public method of that name whose parameters have the given types, or null.
     */
    public static MethodInfo findMethod(ClassEngine classEngine, String methodName, List parameterTypes)
    {
        for (MethodInfo method : classEngine.getMethods(false, null, true))
        {
            if (method.name.equals(methodName) && method.parameters.size() == parameterTypes.size())
            {
                boolean same = true;
                for (int i = 0; same && i < parameterTypes.size(); i++)
                {
                    same = ((List) method.parameters.get(i)).get(0).equals(parameterTypes.get(i));
                }
                if (same)
                {
                    return method;
                }
            }
        }
        return null;
    }
}
