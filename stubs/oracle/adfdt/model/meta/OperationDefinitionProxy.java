// Stand-in for the host's oracle.adfdt.model.meta.OperationDefinitionProxy, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.OperationDefinition;

public class OperationDefinitionProxy extends AbstractOperationDefinition
{
    private final OperationDefinition _operation;

    public OperationDefinitionProxy(OperationDefinition operation) {
        _operation = operation;
    }

    public NamedDefinition getOperationDefinitionWithoutProxy() {
        return _operation;
    }

    public void setProperty(String name, String value) {
    }
}
