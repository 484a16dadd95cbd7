// Stand-in for the host's oracle.adfdt.model.objects.ShuttleRegion, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class ShuttleRegion extends Executable
{
    /**
     * The region's list binding: its list child, appended in multiSelect mode when it has none.
     */
    public CtrlList getList() {
        if (getElement() == null) {
            return null;
        }
        Element list = findChild("list");
        if (list == null) {
            list = getDocument().createElementNS(getNameSpaceUrl(), "list");
            list.setAttributeNS(null, "ListOperMode", "multiSelect");
            appendChild(list);
        }
        return childObject(list, CtrlList.class);
    }
}
