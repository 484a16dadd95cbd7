// Stand-in for the host's oracle.jdeveloper.jazn.resourcegrants.ResourceInstanceFinder, so that this plug-in builds and runs here.
package oracle.jdeveloper.jazn.resourcegrants;

public interface ResourceInstanceFinder
{
}
