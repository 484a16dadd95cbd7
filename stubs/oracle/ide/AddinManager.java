// Stand-in for the host's oracle.ide.AddinManager, so that this plug-in builds and runs here.
package oracle.ide;

public class AddinManager
{
}
