// Stand-in for the host's oracle.ide.index.IndexManager, so that this plug-in builds and runs here.
package oracle.ide.index;

public class IndexManager
{
}
