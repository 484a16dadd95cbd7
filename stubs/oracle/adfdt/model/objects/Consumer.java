// Stand-in for the host's oracle.adfdt.model.objects.Consumer, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

public class Consumer extends BaseElementObject
{
    public String getHandler() {
        return null;
    }

    public ArrayList<Parameter> getParameters() {
        return new ArrayList<>();
    }

    public String getRef() {
        return null;
    }

    public void addParameter(String name, String value) {
    }

    public void clearParameters() {
    }
}
