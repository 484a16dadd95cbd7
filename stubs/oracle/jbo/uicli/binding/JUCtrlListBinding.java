// Stand-in for the host's oracle.jbo.uicli.binding.JUCtrlListBinding, so that this plug-in builds and runs here.
package oracle.jbo.uicli.binding;

import java.util.List;

/**
 * The runtime binding of a list.
 */
public abstract class JUCtrlListBinding extends JUCtrlValueBinding
{
    public abstract List getItems();
}
