// Stand-in for the host's oracle.adfdtinternal.library.util.WorkspaceProject, so that this plug-in builds and runs here.
package oracle.adfdtinternal.library.util;

public class WorkspaceProject
{
}
