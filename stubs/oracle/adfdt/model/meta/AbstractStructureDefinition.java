// Stand-in for the host's oracle.adfdt.model.meta.AbstractStructureDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

public class AbstractStructureDefinition extends AbstractNamedDefinition implements StructureDefinition
{
    public DefinitionContainer getAccessorDefinitions() {
        return null;
    }

    public Object getModelObject() {
        return null;
    }

    public DefinitionContainer getAttributeDefinitions() {
        return null;
    }

    public DefinitionContainer getOperationDefinitions() {
        return null;
    }

    public DefinitionContainer getConstructorOperationDefinitions() {
        return null;
    }

    public DefinitionContainer getCriteriaDefinitions() {
        return null;
    }

    public DataControlDefinition getDataControlDefinition() {
        return null;
    }

    /**
     * The definition type of a structure.
     */
    public int getDefinitionType() {
        return 20;
    }
}
