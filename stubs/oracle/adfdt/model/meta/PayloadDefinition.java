// Stand-in for the host's oracle.adfdt.model.meta.PayloadDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.StructureDefinition;

/**
 * The payload of an event: the structure of the data that its producer gives.
 */
public class PayloadDefinition
{
    private final StructureDefinition _structure;

    public PayloadDefinition(StructureDefinition structure) {
        _structure = structure;
    }

    public StructureDefinition getStructure() {
        return _structure;
    }
}
