// Stand-in for the host's oracle.ide.ExtensionRegistry, so that this plug-in builds and runs here.
package oracle.ide;

public class ExtensionRegistry
{
}
