// Stand-in for the host's oracle.ide.model.ContentSet, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.PatternFilters;
import oracle.javatools.data.HashStructure;

public class ContentSet
{
    private static final Map<HashStructure, URLPath> urlPaths = new WeakHashMap<HashStructure, URLPath>();
    private static final Map<HashStructure, PatternFilters> filters =
        new WeakHashMap<HashStructure, PatternFilters>();

    /** The key of the list of locations saved in a content set's structure. */
    private static final String URL_PATH = "url-path";

    private final HashStructure hash;
    private final URLPath urlPath;
    private final PatternFilters patternFilters;
    private URL contentFolderURL;

    public ContentSet(HashStructure hash)
    {
        this.hash = hash;
        if (hash == null)
        {
            urlPath = new URLPath();
            patternFilters = new PatternFilters();
            return;
        }
        synchronized (urlPaths)
        {
            URLPath path = urlPaths.get(hash);
            if (path == null)
            {
                path = new URLPath();
                List<Object> saved = hash.getAsList(URL_PATH);
                for (Object entry : saved == null ? Collections.emptyList() : saved)
                {
                    if (entry instanceof URL)
                    {
                        path.add((URL)entry);
                    }
                }
                urlPaths.put(hash, path);
            }
            urlPath = path;
            PatternFilters kept = filters.get(hash);
            if (kept == null)
            {
                kept = new PatternFilters();
                filters.put(hash, kept);
            }
            patternFilters = kept;
        }
    }

    public URLPath getURLPath()
    {
        return urlPath;
    }

    public URLPath getAllRootDirs()
    {
        return urlPath;
    }

    public PatternFilters getPatternFilters()
    {
        return patternFilters;
    }

    public URL getContentFolderURL()
    {
        return contentFolderURL;
    }

    public void setContentFolderURL(URL contentFolderURL)
    {
        this.contentFolderURL = contentFolderURL;
    }

    public void copyTo(ContentSet target)
    {
        target.urlPath.setEntries(urlPath.getEntries());
        target.patternFilters.setFilters(patternFilters.getFilters());
        target.contentFolderURL = contentFolderURL;
    }

    public void removeAllContentSets()
    {
    }

    public URL toQualifiedURL(String relativePath)
    {
        for (URL root : urlPath.getEntries())
        {
            URL url = URLFactory.newURL(root, relativePath);
            if (URLFileSystem.exists(url))
            {
                return url;
            }
        }
        return null;
    }

    public String toRelativePath(URL url)
    {
        return urlPath.toRelativePath(url);
    }
}
