// Stand-in for the host's oracle.adfdt.model.meta.bean.ScalarMethodReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractMethodReturnDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;

public class ScalarMethodReturnDefinition extends AbstractMethodReturnDefinition
{
    public static OperationReturnDefinition createDefinition(Class aClass, OperationDefinition operationDefinition) {
        return null;
    }
}
