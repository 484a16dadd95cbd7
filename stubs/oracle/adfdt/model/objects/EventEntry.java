// Stand-in for the host's oracle.adfdt.model.objects.EventEntry, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;

/**
 * An event of an event map: its name and its producer children, each by the region it refers to.
 */
public class EventEntry extends BaseElementObject
{
    public String getEventName() {
        return getAttribute("name");
    }

    public Producer getProducerObjectByRefName(String name) {
        for (Producer producer : getProducers()) {
            if (name != null && name.equals(producer.getRef())) {
                return producer;
            }
        }
        return null;
    }

    public ArrayList<Producer> getProducers() {
        return childObjects("producer", Producer.class);
    }

    public void createProducerTypeObject(String name) {
        addChildElement("producer", "region", name);
    }

    public boolean hasProducerByRefName(String name) {
        return getProducerObjectByRefName(name) != null;
    }
}
