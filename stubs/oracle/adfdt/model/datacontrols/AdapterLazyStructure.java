// Stand-in for the host's oracle.adfdt.model.datacontrols.AdapterLazyStructure, so that this plug-in builds and runs here.
package oracle.adfdt.model.datacontrols;

import oracle.adfdt.model.meta.AbstractStructureDefinition;

public class AdapterLazyStructure extends AbstractStructureDefinition
{
}
