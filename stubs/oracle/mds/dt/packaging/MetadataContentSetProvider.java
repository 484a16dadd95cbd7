// Stand-in for the host's oracle.mds.dt.packaging.MetadataContentSetProvider, so that this plug-in builds and runs here.
package oracle.mds.dt.packaging;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;

public interface MetadataContentSetProvider
{
    String getContentSetName();

    boolean canContainMetadata(Workspace workspace, Project project, ContentSet contentSet);
}
