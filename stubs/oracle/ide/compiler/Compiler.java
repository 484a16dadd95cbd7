// Stand-in for the host's oracle.ide.compiler.Compiler, so that this plug-in builds and runs here.
package oracle.ide.compiler;

public class Compiler
{
}
