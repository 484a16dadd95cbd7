// Stand-in for the host's oracle.ide.inspector.DefaultModel, so that this plug-in builds and runs here.
package oracle.ide.inspector;

public class DefaultModel
{
}
