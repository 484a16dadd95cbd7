// Stand-in for the host's oracle.ide.category.URLDataProvider, so that this plug-in builds and runs here.
package oracle.ide.category;

import java.net.URL;
import java.util.List;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Project;

public abstract class URLDataProvider
{
    public abstract QueryCriteria getQueryCriteria();

    public abstract boolean accept(Project project, URL url);

    public void processURLList(Project project, List<URL> list)
    {
    }
}
