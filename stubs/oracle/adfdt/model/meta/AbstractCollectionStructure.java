// Stand-in for the host's oracle.adfdt.model.meta.AbstractCollectionStructure, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta;

import java.util.ArrayList;
import java.util.List;
import oracle.binding.meta.NamedDefinition;

public class AbstractCollectionStructure extends AbstractStructureDefinition
{
    protected NamedDefinition mParent;

    public AbstractCollectionStructure(NamedDefinition parent) {
        mParent = parent;
    }

    public List getOperationsInternal() {
        return new ArrayList<>();
    }
}
