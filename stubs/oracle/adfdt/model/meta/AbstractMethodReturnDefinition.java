// Stand-in for the host's oracle.adfdt.model.meta.AbstractMethodReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;

/**
 * A method's return: an accessor (the palette and the binding dialogs cast it so) when it leads to
 * a structure.
 */
public class AbstractMethodReturnDefinition extends AbstractAccessorDefinition implements OperationReturnDefinition
{
    private OperationDefinition _operation;
    private String _name;

    public AbstractMethodReturnDefinition() {
    }

    /**
     * The return, named {@code name}, of {@code operation}.
     */
    protected AbstractMethodReturnDefinition(OperationDefinition operation, String name) {
        _operation = operation;
        _name = name;
    }

    public boolean isAccessor() {
        return false;
    }

    public String getName() {
        return _name;
    }

    public String getFullName() {
        String parent = _operation == null ? null : _operation.getFullName();
        return parent == null ? _name : parent + "." + _name;
    }

    public Definition getDefinitionParent() {
        return _operation;
    }

    public DataControlDefinition getDataControlDefinition() {
        return _operation == null ? null : _operation.getDataControlDefinition();
    }

    /**
     * The definition type of a method return.
     */
    public int getDefinitionType() {
        return 100;
    }
}
