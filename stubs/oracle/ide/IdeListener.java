// Stand-in for the host's oracle.ide.IdeListener, so that this plug-in builds and runs here.
package oracle.ide;

public interface IdeListener
{
}
