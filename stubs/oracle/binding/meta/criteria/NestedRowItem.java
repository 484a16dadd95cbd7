// Stand-in for the host's oracle.binding.meta.criteria.NestedRowItem, so that this plug-in builds and runs here.
package oracle.binding.meta.criteria;

public interface NestedRowItem extends Item
{
}
