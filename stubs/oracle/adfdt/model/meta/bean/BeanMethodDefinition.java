// Stand-in for the host's oracle.adfdt.model.meta.bean.BeanMethodDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import java.beans.MethodDescriptor;
import oracle.adfdt.model.meta.AbstractOperationDefinition;
import oracle.binding.meta.NamedDefinition;

public class BeanMethodDefinition extends AbstractOperationDefinition
{
    public BeanMethodDefinition(MethodDescriptor method, NamedDefinition parent) {
    }
}
