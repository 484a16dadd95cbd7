// Stand-in for the host's oracle.adfdt.model.objects.EventMap, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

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

    /**
     * True when, from a producer of this map, following its events to the bindings that handle
     * them, and from each such binding the events that the page definition says it produces, reaches
     * a binding twice on one path.
     */
    public boolean checkForCyclicDependencies(PageDefinition pageDefinition) {
        for (EventEntry event : getEvents()) {
            for (Producer producer : event.getProducers()) {
                if (reachesTwice(pageDefinition, producer.getRef(), new HashSet<String>())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean reachesTwice(PageDefinition pageDefinition, String binding, Set<String> path) {
        if (!path.add(binding)) {
            return true;
        }
        for (String name : pageDefinition.getEventDefNamesFromProducerForBindingContainer(binding)) {
            EventEntry event = getEventObjectByName(name);
            Producer producer = event == null ? null : event.getProducerObjectByRefName(binding);
            for (Consumer consumer : producer == null ? new ArrayList<Consumer>() : producer.getConsumers()) {
                String region = consumer.getRef();
                String handler = region == null || region.isEmpty() ? consumer.getHandler()
                                                                    : region + "." + consumer.getHandler();
                if (reachesTwice(pageDefinition, handler, path)) {
                    return true;
                }
            }
        }
        path.remove(binding);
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
