// Stand-in for the host's oracle.jbo.dt.common.ProjectState, so that this plug-in builds and runs here.
package oracle.jbo.dt.common;

public class ProjectState
{
}
