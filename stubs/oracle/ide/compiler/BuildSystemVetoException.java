// Stand-in for the host's oracle.ide.compiler.BuildSystemVetoException, so that this plug-in builds and runs here.
package oracle.ide.compiler;

public class BuildSystemVetoException extends Exception
{
}
