// Stand-in for the host's oracle.adfdt.model.meta.bean.ScalarCollectionStructure, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.bean;

import oracle.adfdt.model.meta.AbstractCollectionStructure;
import oracle.binding.meta.NamedDefinition;

public class ScalarCollectionStructure extends AbstractCollectionStructure
{
    public ScalarCollectionStructure(NamedDefinition parent) {
        super(parent);
    }
}
