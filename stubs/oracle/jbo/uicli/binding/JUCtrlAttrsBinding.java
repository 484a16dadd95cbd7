// Stand-in for the host's oracle.jbo.uicli.binding.JUCtrlAttrsBinding, so that this plug-in builds and runs here.
package oracle.jbo.uicli.binding;

/**
 * The runtime binding of an attributeValues binding.
 */
public abstract class JUCtrlAttrsBinding extends JUCtrlValueBinding
{
}
