// Stand-in for the host's oracle.binding.meta.criteria.Criteria, so that this plug-in builds and runs here.
package oracle.binding.meta.criteria;

import oracle.binding.meta.NamedDefinition;

public interface Criteria extends NamedDefinition
{
    enum Conjunction
    {
        AND,
        OR
    }
}
