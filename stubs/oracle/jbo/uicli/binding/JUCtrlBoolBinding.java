// Stand-in for the host's oracle.jbo.uicli.binding.JUCtrlBoolBinding, so that this plug-in builds and runs here.
package oracle.jbo.uicli.binding;

/**
 * The runtime binding of a button (a boolean attribute).
 */
public abstract class JUCtrlBoolBinding extends JUCtrlValueBinding
{
}
