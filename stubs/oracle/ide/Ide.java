// Stand-in for the host's oracle.ide.Ide, so that this plug-in builds and runs here.
package oracle.ide;

public class Ide
{
}
