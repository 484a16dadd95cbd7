// Stand-in for the host's oracle.adfdt.model.objects.Producer, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

public class Producer extends BaseElementObject
{
    public Consumer getConsumerObjectByRegionAndHandlerName(String name, String value) {
        return null;
    }

    public ArrayList<Consumer> getConsumers() {
        return new ArrayList<>();
    }

    public String getRef() {
        return null;
    }

    public void createConsumerTypeObject(String name, String value) {
    }

    public boolean hasConsumerByRegionAndHandlerName(String name, String value) {
        return false;
    }
}
