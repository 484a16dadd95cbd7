// Stand-in for the host's oracle.adfdt.model.objects.CtrlMethodAction, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

public class CtrlMethodAction extends CtrlAction
{
    private String _className;

    public String getClassName() {
        return _className;
    }

    public void setClassName(String className) {
        _className = className;
    }

    public void setIsViewObjectMethod(boolean flag) {
    }

    public ArrayList getParameterTypes() {
        return new ArrayList<>();
    }
}
