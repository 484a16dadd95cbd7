// Stand-in for the host's oracle.adfdt.model.meta.bean.BeanModelAccessorDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractAccessorDefinition;
import oracle.adfdt.model.objects.BeanAccessorAttribute;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

public class BeanModelAccessorDefinition extends AbstractAccessorDefinition
{
    public BeanModelAccessorDefinition(BeanAccessorAttribute accessor, Definition parent,
                                       StructureDefinition structure) {
    }
}
