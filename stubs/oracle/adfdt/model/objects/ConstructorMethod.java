// Stand-in for the host's oracle.adfdt.model.objects.ConstructorMethod, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import oracle.binding.meta.OperationDefinition;

public class ConstructorMethod extends BaseElementObject
{
    public ArrayList getParameters() {
        return new ArrayList<>();
    }

    public void initializeUsingDefinition(OperationDefinition operationDefinition) {
    }

    public boolean representsOperation(OperationDefinition operationDefinition) {
        return false;
    }
}
