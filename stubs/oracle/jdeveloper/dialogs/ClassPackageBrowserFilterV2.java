// Stand-in for the host's oracle.jdeveloper.dialogs.ClassPackageBrowserFilterV2, so that this plug-in builds and runs here.
package oracle.jdeveloper.dialogs;

public interface ClassPackageBrowserFilterV2
{
}
