// Stand-in for the host's oracle.adfdt.model.meta.AbstractMethodReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.OperationReturnDefinition;

public class AbstractMethodReturnDefinition extends AbstractNamedDefinition implements OperationReturnDefinition
{

    public boolean isAccessor() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isKey() {
        return false;
    }

    public String getSourceTypeString() {
        return null;
    }

    public String getJavaTypeString() {
        return null;
    }

    public DataControlDefinition getDataControlDefinition() {
        return null;
    }
}
