// Stand-in for the host's oracle.adfdt.model.objects.CtrlHier, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

public class CtrlHier extends ControlBinding
{
    public ArrayList<CtrlHierTypeBinding> getTypeBindings() {
        return new ArrayList<>();
    }

    public CtrlHierTypeBinding createJUDTCtrlHierTypeBindingClass() {
        return null;
    }
}
