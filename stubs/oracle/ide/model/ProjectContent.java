// Stand-in for the host's oracle.ide.model.ProjectContent, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.javatools.data.HashStructure;

public class ProjectContent
{
    private static final List<ContentSetProvider> providers = new ArrayList<ContentSetProvider>();

    private final HashStructure hash;
    private final Map<String, ContentSet> contentSets = new HashMap<String, ContentSet>();

    private ProjectContent(HashStructure hash)
    {
        this.hash = hash;
    }

    public static ProjectContent getInstance(HashStructure hash)
    {
        return new ProjectContent(hash);
    }

    public static ProjectContent getInstance(Project project)
    {
        Map<Object, Object> transients = project.getTransientProperties();
        ProjectContent content = (ProjectContent) transients.get(ProjectContent.class);
        if (content == null)
        {
            content = new ProjectContent(null);
            transients.put(ProjectContent.class, content);
        }
        return content;
    }

    public static synchronized void registerContentSetProvider(ContentSetProvider provider)
    {
        providers.add(provider);
    }

    public static synchronized List<ContentSetProvider> getContentSetProviders()
    {
        return new ArrayList<ContentSetProvider>(providers);
    }

    public synchronized ContentSet getContentSet(String key)
    {
        ContentSet set = contentSets.get(key);
        if (set == null)
        {
            set = new ContentSet(hash);
            contentSets.put(key, set);
        }
        return set;
    }
}
