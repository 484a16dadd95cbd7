// Stand-in for the host's oracle.adfdt.model.meta.criteria.ViewCriteriaReturnDefinition, so that this plug-in builds and runs here.
package oracle.adfdt.model.meta.criteria;

import oracle.adf.model.utils.StandardOperationDef;
import oracle.adfdt.model.meta.AbstractMethodReturnDefinition;
import oracle.binding.meta.criteria.Criteria;

/**
 * The return of the operation that gets a view criteria: named and labelled as the criteria.
 */
public class ViewCriteriaReturnDefinition extends AbstractMethodReturnDefinition
{
    private Criteria _criteria;

    public ViewCriteriaReturnDefinition(StandardOperationDef operation) {
        super(operation, null);
    }

    public ViewCriteriaReturnDefinition(StandardOperationDef operation, Criteria criteria) {
        super(operation, criteria == null ? null : criteria.getName());
        _criteria = criteria;
    }

    @Override
    public Object getProperty(String propertyName) {
        return _criteria == null ? null : _criteria.getProperty(propertyName);
    }
}
