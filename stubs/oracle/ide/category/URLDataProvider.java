// Stand-in for the host's oracle.ide.category.URLDataProvider, so that this plug-in builds and runs here.
// It also keeps the application overview's categories, as the host registers them from the
// manifests, and lists a category's files for a project as the overview does.
package oracle.ide.category;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.model.Project;

public abstract class URLDataProvider
{
    private static final Map<String, URLDataProvider> categories = new LinkedHashMap<String, URLDataProvider>();

    private List<URL> urls = new ArrayList<URL>();

    public abstract QueryCriteria getQueryCriteria();

    public abstract boolean accept(Project project, URL url);

    /**
     * Keeps the files that the category lists.
     */
    public void processURLList(Project project, List<URL> list)
    {
        urls = new ArrayList<URL>(list);
    }

    public static synchronized void registerCategory(String title, URLDataProvider provider)
    {
        categories.put(title, provider);
    }

    public static synchronized URLDataProvider getCategory(String title)
    {
        return categories.get(title);
    }

    /**
     * The overview's listing: the project's files that match the query criteria, handed to
     * processURLList; gives what the category keeps.
     */
    public List<URL> list(Project project)
    {
        URL[] found = IndexManager.getIndexManager().getIndex(project).blockingQuery(getQueryCriteria());
        processURLList(project, Arrays.asList(found));
        return urls;
    }
}
