// Stand-in for the host's oracle.bali.xml.model.dependency.DependencyUtils, so that this plug-in builds and runs here.
package oracle.bali.xml.model.dependency;

public class DependencyUtils
{
}
