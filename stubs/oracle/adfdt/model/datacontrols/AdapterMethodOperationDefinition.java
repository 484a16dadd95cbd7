// Stand-in for the host's oracle.adfdt.model.datacontrols.AdapterMethodOperationDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.datacontrols;

import oracle.adfdt.model.meta.AbstractOperationDefinition;
import oracle.adfdt.model.objects.Method;

public class AdapterMethodOperationDefinition extends AbstractOperationDefinition
{
    public Method getBeanMethod() {
        return null;
    }
}
