// Stand-in for the host's oracle.adfdt.model.meta.bean.BaseStructureDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractStructureDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.NamedDefinition;

public class BaseStructureDefinition extends AbstractStructureDefinition
{
    public BaseStructureDefinition(NamedDefinition parent, DataControlDefinition dataControlDefinition) {
    }
}
