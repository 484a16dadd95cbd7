// Stand-in for the host's oracle.adfdt.model.objects.EventMap, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

/**
 * A page definition's eventMap, in its own namespace: its event children, each by name.
 */
public class EventMap extends BaseElementObject
{
    public static final String NAMESPACE = "http://xmlns.oracle.com/adfm/contextualevent";

    public EventEntry getEventObjectByName(String name) {
        for (EventEntry event : getEvents()) {
            if (name != null && name.equals(event.getEventName())) {
                return event;
            }
        }
        return null;
    }

    public ArrayList<EventEntry> getEvents() {
        return childObjects("event", EventEntry.class);
    }

    public boolean checkForCyclicDependencies(PageDefinition pageDefinition) {
        return false;
    }

    public void createEventTypeObject(String name) {
        addChildElement("event", "name", name);
    }

    public boolean hasEventByName(String name) {
        return getEventObjectByName(name) != null;
    }

    @Override
    public String getNameSpaceUrl() {
        String namespace = super.getNameSpaceUrl();
        return namespace != null ? namespace : NAMESPACE;
    }

    @Override
    public String getXMLElementTag() {
        return "eventMap";
    }
}
