// Stand-in for the host's oracle.adfdt.model.objects.DTEventProducer, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import oracle.adfdt.model.meta.PayloadDefinition;

public interface DTEventProducer
{
    String getId();

    default PayloadDefinition getPayLoadStructure(String name) {
        return null;
    }
}
