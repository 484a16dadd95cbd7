// Stand-in for the host's oracle.ide.model.ContentSet, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.net.URL;
import oracle.ide.net.URLPath;
import oracle.ide.util.PatternFilters;
import oracle.javatools.data.HashStructure;

public class ContentSet
{
    private final HashStructure hash;
    private final URLPath urlPath = new URLPath();
    private final PatternFilters patternFilters = new PatternFilters();
    private URL contentFolderURL;

    public ContentSet(HashStructure hash)
    {
        this.hash = hash;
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
        return null;
    }

    public String toRelativePath(URL url)
    {
        return urlPath.toRelativePath(url);
    }
}
