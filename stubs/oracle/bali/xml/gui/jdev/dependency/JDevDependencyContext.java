// Stand-in for the host's oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev.dependency;

import oracle.bali.xml.model.dependency.DependencyContext;

public class JDevDependencyContext extends DependencyContext
{
}
