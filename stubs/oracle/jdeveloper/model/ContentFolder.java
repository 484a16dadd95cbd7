// Stand-in for the host's oracle.jdeveloper.model.ContentFolder, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import java.net.URL;

import oracle.ide.util.PatternFilter;

public class ContentFolder
{
    private final URL _contentFolderURL;

    private final URL _rootURL;

    private final PatternFilter[] _filters;

    public ContentFolder(URL contentFolderURL, URL rootURL, PatternFilter[] filters)
    {
        _contentFolderURL = contentFolderURL;
        _rootURL = rootURL;
        _filters = filters;
    }

    public URL getContentFolderURL()
    {
        return _contentFolderURL != null ? _contentFolderURL : _rootURL;
    }

    public URL getRootURL()
    {
        return _rootURL;
    }

    public PatternFilter[] getAllFilters()
    {
        return _filters;
    }

    public PatternFilter getPrimaryIncludeFilter()
    {
        return null;
    }
}
