// Stand-in for the host's oracle.adfdt.model.objects.CtrlMethodAction, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import org.w3c.dom.Element;

public class CtrlMethodAction extends CtrlAction
{
    public String getClassName() {
        return getAttribute("ClassName");
    }

    public void setClassName(String className) {
        setAttribute("ClassName", className);
    }

    public void setIsViewObjectMethod(boolean flag) {
    }

    /**
     * The NDType of each NamedData child, in order.
     */
    public ArrayList getParameterTypes() {
        ArrayList<String> types = new ArrayList<String>();
        for (Element namedData : namedData()) {
            types.add(namedData.getAttributeNS(null, "NDType"));
        }
        return types;
    }
}
