// Stand-in for the host's oracle.adfdt.model.objects.DTEventProducer, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import oracle.adfdt.model.meta.PayloadDefinition;

public interface DTEventProducer
{
    String getId();

    /**
     * The payload of the event of that name that this producer declares, or null when it declares
     * none of that name.
     */
    PayloadDefinition getPayLoadStructure(String name);
}
