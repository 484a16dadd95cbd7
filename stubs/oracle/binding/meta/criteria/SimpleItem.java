// Stand-in for the host's oracle.binding.meta.criteria.SimpleItem, so that this plug-in builds and runs here.
package oracle.binding.meta.criteria;

public interface SimpleItem extends Item
{
}
