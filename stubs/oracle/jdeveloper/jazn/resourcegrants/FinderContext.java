// Stand-in for the host's oracle.jdeveloper.jazn.resourcegrants.FinderContext, so that this plug-in builds and runs here.
package oracle.jdeveloper.jazn.resourcegrants;

import java.util.Collection;

import oracle.ide.model.Project;

public interface FinderContext
{
    boolean getDisplayOption(String name);

    Collection<Project> getSourceProjects();
}
