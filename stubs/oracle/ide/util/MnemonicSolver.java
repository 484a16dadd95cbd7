// Stand-in for the host's oracle.ide.util.MnemonicSolver, so that this plug-in builds and runs here.
package oracle.ide.util;

public class MnemonicSolver
{
}
