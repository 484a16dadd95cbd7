// Stand-in for the host's oracle.adfdt.model.objects.CtrlHier, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

/**
 * A tree binding: its rules are its nodeDefinition children.
 */
public class CtrlHier extends ControlBinding
{
    public ArrayList<CtrlHierTypeBinding> getTypeBindings() {
        return childObjects("nodeDefinition", CtrlHierTypeBinding.class);
    }

    /**
     * A new rule, with its nodeDefinition element made in this document; it is in the file once
     * appended to the binding.
     */
    public CtrlHierTypeBinding createJUDTCtrlHierTypeBindingClass() {
        return keepChildObject(new CtrlHierTypeBinding(), getDocument().createElementNS(getNameSpaceUrl(), "nodeDefinition"));
    }
}
