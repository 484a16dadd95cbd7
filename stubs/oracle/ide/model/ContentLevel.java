// Stand-in for the host's oracle.ide.model.ContentLevel, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

public class ContentLevel
{
    private static final List<ContentLevelFilter> filters = new ArrayList<ContentLevelFilter>();

    public static synchronized void addContentLevelFilter(ContentLevelFilter filter)
    {
        filters.add(filter);
    }
}
