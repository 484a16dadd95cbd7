// Stand-in for the host's oracle.binding.meta.criteria.Item, so that this plug-in builds and runs here.
package oracle.binding.meta.criteria;

import oracle.binding.meta.NamedDefinition;

public interface Item extends NamedDefinition
{
    enum ItemType
    {
        SIMPLE
    }
}
