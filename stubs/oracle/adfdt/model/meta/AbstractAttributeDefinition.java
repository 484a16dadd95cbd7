// Stand-in for the host's oracle.adfdt.model.meta.AbstractAttributeDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.DataControlDefinition;

public class AbstractAttributeDefinition extends AbstractNamedDefinition implements AttributeDefinition
{

    /** An attribute's definition type. */
    public int getDefinitionType() {
        return 30;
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
