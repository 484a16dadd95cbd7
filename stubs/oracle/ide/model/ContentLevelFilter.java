// Stand-in for the host's oracle.ide.model.ContentLevelFilter, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.util.List;
import oracle.ide.Context;
import oracle.ide.net.URLPath;

public abstract class ContentLevelFilter
{
    private final String[] contentSetKeys;

    public ContentLevelFilter(String[] contentSetKeys)
    {
        this.contentSetKeys = contentSetKeys;
    }

    public abstract void updateDir(URLPath srcRoots, String dirRelPath, List elementList, List subdirList, Context context);
}
