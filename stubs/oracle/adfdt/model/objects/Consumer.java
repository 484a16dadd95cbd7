// Stand-in for the host's oracle.adfdt.model.objects.Consumer, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

/**
 * A consumer of an event: its region, its handler and its parameter children.
 */
public class Consumer extends BaseElementObject
{
    public String getHandler() {
        return getAttribute("handler");
    }

    public ArrayList<Parameter> getParameters() {
        return childObjects("parameter", Parameter.class);
    }

    public String getRef() {
        return getAttribute("region");
    }

    public void addParameter(String name, String value) {
        addChildElement("parameter", "name", name, "value", value);
    }

    public void clearParameters() {
        for (Parameter parameter : getParameters()) {
            parameter.removeFromParent();
        }
    }
}
