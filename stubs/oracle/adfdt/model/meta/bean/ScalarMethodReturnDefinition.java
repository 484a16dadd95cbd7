// Stand-in for the host's oracle.adfdt.model.meta.bean.ScalarMethodReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractMethodReturnDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;

/**
 * The return of a method that gives a plain value: its name and Java type.
 */
public class ScalarMethodReturnDefinition extends AbstractMethodReturnDefinition
{
    private final String _javaType;
    private final OperationDefinition _operation;
    private final String _name;

    public ScalarMethodReturnDefinition(String javaType, OperationDefinition operation, String name) {
        _javaType = javaType;
        _operation = operation;
        _name = name;
    }

    public static OperationReturnDefinition createDefinition(Class aClass, OperationDefinition operationDefinition) {
        return aClass == null ? null : new ScalarMethodReturnDefinition(aClass.getName(), operationDefinition, "return");
    }

    @Override
    public String getName() {
        return _name;
    }

    @Override
    public String getFullName() {
        String parent = _operation == null ? null : _operation.getFullName();
        return parent == null ? _name : parent + "." + _name;
    }

    @Override
    public Definition getDefinitionParent() {
        return _operation;
    }

    @Override
    public String getJavaTypeString() {
        return _javaType;
    }

    @Override
    public DataControlDefinition getDataControlDefinition() {
        return _operation == null ? null : _operation.getDataControlDefinition();
    }
}
