// Stand-in for the host's oracle.ide.vcs.VCSManager, so that this plug-in builds and runs here.
package oracle.ide.vcs;

public class VCSManager
{
}
