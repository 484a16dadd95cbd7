// Stand-in for the host's oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.ui.config;

public class ProjectConfigurer
{
}
