// Stand-in for the host's oracle.ide.model.ContentSetProvider, so that this plug-in builds and runs here.
package oracle.ide.model;

import java.net.URL;
import oracle.ide.Context;
import oracle.ide.panels.Navigable;

public abstract class ContentSetProvider
{
    private final String contentSetKey;
    private final String label;

    public ContentSetProvider(String contentSetKey, String label)
    {
        this.contentSetKey = contentSetKey;
        this.label = label;
    }

    public String getContentSetKey()
    {
        return contentSetKey;
    }

    public abstract void initContentSet(ContentSet contentSet, URL projectDir, Context context);

    public boolean displayFoldersAsPackages()
    {
        return false;
    }

    public boolean canExtendURLPath(Project project)
    {
        return false;
    }

    public boolean canContainJavaSources()
    {
        return false;
    }

    public Navigable getNavigable()
    {
        return null;
    }
}
