// Stand-in for the host's oracle.adfdt.model.meta.PayloadDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.StructureDefinition;

public class PayloadDefinition
{
    public StructureDefinition getStructure() {
        return null;
    }
}
