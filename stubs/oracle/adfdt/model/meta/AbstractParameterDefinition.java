// Stand-in for the host's oracle.adfdt.model.meta.AbstractParameterDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.ParameterDefinition;

public class AbstractParameterDefinition extends AbstractNamedDefinition implements ParameterDefinition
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

    /**
     * The definition type of a parameter.
     */
    public int getDefinitionType() {
        return 70;
    }
}
