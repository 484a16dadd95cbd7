// Stand-in for the host's oracle.binding.meta.criteria.SimpleRow, so that this plug-in builds and runs here.
package oracle.binding.meta.criteria;

public interface SimpleRow extends CriteriaRow
{
}
