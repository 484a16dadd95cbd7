// Stand-in for the host's oracle.jbo.uicli.binding.JUCtrlHierBinding, so that this plug-in builds and runs here.
package oracle.jbo.uicli.binding;

/**
 * The runtime binding of a tree.
 */
public abstract class JUCtrlHierBinding extends JUCtrlRangeBinding
{
}
