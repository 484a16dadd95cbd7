// Stand-in for the host's oracle.jbo.uicli.binding.JUCtrlValueBinding, so that this plug-in builds and runs here.
package oracle.jbo.uicli.binding;

import java.util.Map;

/**
 * The runtime binding of the attribute values of a control.
 */
public abstract class JUCtrlValueBinding extends JUControlBinding
{
    public abstract Object getInputValue();

    public abstract String getLabel();

    public abstract String getFormat();

    public abstract Map getHints();

    public abstract Map getLabels();
}
