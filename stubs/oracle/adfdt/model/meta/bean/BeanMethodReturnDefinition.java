// Stand-in for the host's oracle.adfdt.model.meta.bean.BeanMethodReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractMethodReturnDefinition;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;

public class BeanMethodReturnDefinition extends AbstractMethodReturnDefinition
{
    public BeanMethodReturnDefinition(StructureDefinition structure, BeanStructure bean, boolean collection,
                                      OperationDefinition operation, String name) {
    }
}
