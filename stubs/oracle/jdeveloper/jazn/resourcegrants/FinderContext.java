// Stand-in for the host's oracle.jdeveloper.jazn.resourcegrants.FinderContext, so that this plug-in builds and runs here.
package oracle.jdeveloper.jazn.resourcegrants;

public class FinderContext
{
}
