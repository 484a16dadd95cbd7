// Stand-in for the host's oracle.ide.compiler.CopyListener, so that this plug-in builds and runs here.
package oracle.ide.compiler;

public interface CopyListener
{
}
