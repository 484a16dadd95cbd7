// Stand-in for the host's oracle.adfdt.model.objects.Producer, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A producer of an event: the region it refers to and its consumer children, each by region and
 * handler. A consumer of the page definition itself has no region: it is written region="".
 */
public class Producer extends BaseElementObject
{
    public Consumer getConsumerObjectByRegionAndHandlerName(String name, String value) {
        for (Consumer consumer : getConsumers()) {
            if (Objects.equals(name == null ? "" : name, consumer.getRef()) && Objects.equals(value, consumer.getHandler())) {
                return consumer;
            }
        }
        return null;
    }

    public ArrayList<Consumer> getConsumers() {
        return childObjects("consumer", Consumer.class);
    }

    public String getRef() {
        return getAttribute("region");
    }

    public void createConsumerTypeObject(String name, String value) {
        addChildElement("consumer", "region", name == null ? "" : name, "handler", value);
    }

    public boolean hasConsumerByRegionAndHandlerName(String name, String value) {
        return getConsumerObjectByRegionAndHandlerName(name, value) != null;
    }
}
