// Stand-in for the host's oracle.ide.index.IndexManager, so that this plug-in builds and runs here.
package oracle.ide.index;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;

public class IndexManager
{
    private static final IndexManager INSTANCE = new IndexManager();

    public static IndexManager getIndexManager()
    {
        return INSTANCE;
    }

    public Index getIndex(Project project)
    {
        return new Index(project.getBaseDirectory());
    }

    public Index getIndex(Project project, ContentSet contentSet)
    {
        return new Index(contentSet);
    }
}
