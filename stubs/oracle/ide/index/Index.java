// Stand-in for the host's oracle.ide.index.Index, so that this plug-in builds and runs here.
package oracle.ide.index;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.ContentSet;

public class Index
{
    private final ContentSet contentSet;
    private final String directory;

    public Index()
    {
        this((ContentSet) null);
    }

    public Index(ContentSet contentSet)
    {
        this.contentSet = contentSet;
        this.directory = null;
    }

    /**
     * The index of a whole project: the files under its directory.
     */
    public Index(String directory)
    {
        this.contentSet = null;
        this.directory = directory;
    }

    public void lock()
    {
    }

    public void unlock()
    {
    }

    public void release()
    {
    }

    public URL[] blockingQuery(QueryCriteria criteria)
    {
        List<URL> found = new ArrayList<URL>();
        String extension = criteria.get("file.extension");
        if (directory != null && extension != null)
        {
            collect(new File(directory), extension.split("\\|"), found);
        }
        if (contentSet != null && extension != null)
        {
            for (URL root : contentSet.getURLPath().getEntries())
            {
                if ("file".equals(root.getProtocol()))
                {
                    collect(new File(root.getPath()), extension.split("\\|"), found);
                }
            }
        }
        return found.toArray(new URL[found.size()]);
    }

    private static void collect(File file, String[] extensions, List<URL> found)
    {
        File[] children = file.listFiles();
        if (children != null)
        {
            for (File child : children)
            {
                collect(child, extensions, found);
            }
        }
        else if (file.isFile())
        {
            for (String extension : extensions)
            {
                if (file.getName().endsWith(extension))
                {
                    try
                    {
                        found.add(file.toURI().toURL());
                    }
                    catch (MalformedURLException e)
                    {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }
}
