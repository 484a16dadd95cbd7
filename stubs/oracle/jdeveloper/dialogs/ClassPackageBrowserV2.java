// Stand-in for the host's oracle.jdeveloper.dialogs.ClassPackageBrowserV2, so that this plug-in builds and runs here.
package oracle.jdeveloper.dialogs;

public class ClassPackageBrowserV2
{
}
