// Stand-in for the host's oracle.jdeveloper.model.ProjectDependencyFactory, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.Workspace;

public class ProjectDependencyFactory
{
    public static Dependable findOrCreate(Element element, Workspace workspace)
    {
        return null;
    }
}
