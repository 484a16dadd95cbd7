// Stand-in for the host's oracle.jdeveloper.model.ProjectDependencyFactory, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import oracle.ide.model.Dependable;
import oracle.ide.model.Element;
import oracle.ide.model.Workspace;

public class ProjectDependencyFactory
{
    /**
     * A dependency on the given project element.
     */
    public static Dependable findOrCreate(final Element element, Workspace workspace)
    {
        return new Dependable()
        {
            public Element getSource()
            {
                return element;
            }
        };
    }
}
