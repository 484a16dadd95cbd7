// Stand-in for the host's oracle.adfdt.model.objects.EventEntry, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

public class EventEntry extends BaseElementObject
{
    public String getEventName() {
        return null;
    }

    public Producer getProducerObjectByRefName(String name) {
        return null;
    }

    public ArrayList<Producer> getProducers() {
        return new ArrayList<>();
    }

    public void createProducerTypeObject(String name) {
    }

    public boolean hasProducerByRefName(String name) {
        return false;
    }
}
