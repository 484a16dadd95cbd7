// Stand-in for the host's oracle.adfdt.model.meta.criteria.ViewCriteriaReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.criteria;

import oracle.adf.model.utils.StandardOperationDef;
import oracle.adfdt.model.meta.AbstractMethodReturnDefinition;
import oracle.binding.meta.criteria.Criteria;

public class ViewCriteriaReturnDefinition extends AbstractMethodReturnDefinition
{
    public ViewCriteriaReturnDefinition(StandardOperationDef operation) {
    }

    public ViewCriteriaReturnDefinition(StandardOperationDef operation, Criteria criteria) {
    }
}
