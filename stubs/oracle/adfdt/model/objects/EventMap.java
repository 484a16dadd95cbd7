// Stand-in for the host's oracle.adfdt.model.objects.EventMap, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

public class EventMap extends BaseElementObject
{
    public EventEntry getEventObjectByName(String name) {
        return null;
    }

    public ArrayList<EventEntry> getEvents() {
        return new ArrayList<>();
    }

    public boolean checkForCyclicDependencies(PageDefinition pageDefinition) {
        return false;
    }

    public void createEventTypeObject(String name) {
    }

    public boolean hasEventByName(String name) {
        return false;
    }
}
