// Stand-in for the host's oracle.bali.xml.model.dependency.DependencyContext, so that this plug-in builds and runs here.
package oracle.bali.xml.model.dependency;

public class DependencyContext
{
}
