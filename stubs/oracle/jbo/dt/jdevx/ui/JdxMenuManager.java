// Stand-in for the host's oracle.jbo.dt.jdevx.ui.JdxMenuManager, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.ui;

public class JdxMenuManager
{
}
