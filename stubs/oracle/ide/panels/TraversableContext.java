// Stand-in for the host's oracle.ide.panels.TraversableContext, so that this plug-in builds and runs here.
package oracle.ide.panels;

public class TraversableContext
{
}
