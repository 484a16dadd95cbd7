// Stand-in for the host's oracle.jdeveloper.compiler.UnifiedBuildSystem, so that this plug-in builds and runs here.
package oracle.jdeveloper.compiler;

public class UnifiedBuildSystem
{
    public static IdeLog ideLog = new IdeLog();

    public static boolean showCompileProgress;
}
