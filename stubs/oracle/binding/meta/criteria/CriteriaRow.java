// Stand-in for the host's oracle.binding.meta.criteria.CriteriaRow, so that this plug-in builds and runs here.
package oracle.binding.meta.criteria;

import oracle.binding.meta.NamedDefinition;

public interface CriteriaRow extends NamedDefinition
{
    enum RowType
    {
        ITEM_ROW,
        NESTED_VIEW_CRITERIA
    }
}
