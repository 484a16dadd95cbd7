// Stand-in for the host's oracle.adfdt.model.meta.AbstractOperationDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.OperationReturnDefinition;

public class AbstractOperationDefinition extends AbstractNamedDefinition implements OperationDefinition
{

    public int getOperationId() {
        return 0;
    }

    public DefinitionContainer getOperationParameters() {
        return null;
    }

    public OperationReturnDefinition getOperationReturnType() {
        return null;
    }

    public DataControlDefinition getDataControlDefinition() {
        return null;
    }

    /**
     * The definition type of an operation.
     */
    public int getDefinitionType() {
        return 60;
    }
}
