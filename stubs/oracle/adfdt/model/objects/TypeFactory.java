// Stand-in for the host's oracle.adfdt.model.objects.TypeFactory, so that this plug-in builds and runs here.
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import oracle.binding.meta.OperationDefinition;

public class TypeFactory extends BaseElementObject
{
    public String getMethodName() {
        return null;
    }

    public ArrayList getParameterTypes() {
        return new ArrayList<>();
    }

    public boolean isReferringTo(OperationDefinition operationDefinition) {
        return false;
    }
}
