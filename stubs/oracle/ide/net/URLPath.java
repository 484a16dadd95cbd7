// Stand-in for the host's oracle.ide.net.URLPath, so that this plug-in builds and runs here.
package oracle.ide.net;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class URLPath
{
    private final List<URL> entries = new ArrayList<URL>();

    public URLPath()
    {
    }

    public URLPath(Collection<URL> entries)
    {
        this.entries.addAll(entries);
    }

    /**
     * Ignores the string and returns an empty path; the host's factory builds a path from the
     * entries the string lists.
     */
    public static URLPath newURLPathFromString(String path)
    {
        return new URLPath();
    }

    public void add(URL entry)
    {
        entries.add(entry);
    }

    public void add(URLPath path)
    {
        entries.addAll(path.entries);
    }

    public URL[] getEntries()
    {
        return entries.toArray(new URL[entries.size()]);
    }

    public void setEntries(URL[] newEntries)
    {
        entries.clear();
        if (newEntries != null)
        {
            for (URL entry : newEntries)
            {
                entries.add(entry);
            }
        }
    }

    public URL getFirstEntry()
    {
        return entries.isEmpty() ? null : entries.get(0);
    }

    public List<URL> asList()
    {
        return new ArrayList<URL>(entries);
    }

    public int size()
    {
        return entries.size();
    }

    public String toRelativePath(URL url)
    {
        for (URL entry : entries)
        {
            String relative = URLFileSystem.toRelativeSpec(url, entry);
            if (relative != null)
            {
                return relative;
            }
        }
        return null;
    }
}
