// Stand-in for the host's oracle.adfdt.model.meta.bean.ScalarMethodReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractMethodReturnDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;

/**
 * The return of a method that gives a plain value: its name and Java type.
 */
public class ScalarMethodReturnDefinition extends AbstractMethodReturnDefinition
{
    private final String _javaType;

    public ScalarMethodReturnDefinition(String javaType, OperationDefinition operation, String name) {
        super(operation, name);
        _javaType = javaType;
    }

    public static OperationReturnDefinition createDefinition(Class aClass, OperationDefinition operationDefinition) {
        return aClass == null ? null : new ScalarMethodReturnDefinition(aClass.getName(), operationDefinition, "return");
    }

    @Override
    public String getJavaTypeString() {
        return _javaType;
    }
}
