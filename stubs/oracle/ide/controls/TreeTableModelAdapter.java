// Stand-in for the host's oracle.ide.controls.TreeTableModelAdapter, so that this plug-in builds and runs here.
package oracle.ide.controls;

public class TreeTableModelAdapter
{
}
