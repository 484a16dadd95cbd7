// Stand-in for the host's oracle.ide.compiler.BuildSystemListener, so that this plug-in builds and runs here.
package oracle.ide.compiler;

public interface BuildSystemListener
{
}
