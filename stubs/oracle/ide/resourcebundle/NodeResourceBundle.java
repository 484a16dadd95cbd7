// Stand-in for the host's oracle.ide.resourcebundle.NodeResourceBundle, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.javatools.resourcebundle.ResourceBundleOperationResult;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * A properties bundle kept in its node's file: each change is written to the file.
 */
public class NodeResourceBundle implements ResourceBundleWrapper
{
    private Node resourceBundleNode;

    public void setResourceBundleNode(Node resourceBundleNode)
    {
        this.resourceBundleNode = resourceBundleNode;
    }

    /**
     * The bundle's name: its file's path under the active project's source path, dotted and
     * without its extension; none for a file outside it.
     */
    public String getBundleId()
    {
        String path = Ide.getActiveProject() == null ? null :
            PathsConfiguration.getInstance(Ide.getActiveProject()).getProjectSourcePath()
                              .toRelativePath(resourceBundleNode.getURL());
        if (path == null)
        {
            return null;
        }
        int dot = path.lastIndexOf('.');
        return (dot < 0 ? path : path.substring(0, dot)).replace('/', '.');
    }

    public String getString(String key)
    {
        return _load().getProperty(key);
    }

    @SuppressWarnings("unchecked")
    public Set<String> keySet()
    {
        return (Set) _load().keySet();
    }

    public boolean addEntry(String key, String value, Map<String, String> metadata)
    {
        Properties entries = _load();
        if (entries.containsKey(key))
        {
            return false;
        }
        entries.setProperty(key, value);
        return _store(entries);
    }

    public boolean updateEntry(String key, String value, Map<String, String> metadata)
    {
        Properties entries = _load();
        entries.setProperty(key, value);
        return _store(entries);
    }

    public ResourceBundleOperationResult updateEntryNoDialog(String key, String value, Map<String, String> metadata)
    {
        return new ResourceBundleOperationResult(updateEntry(key, value, metadata));
    }

    public void deleteEntry(String key)
    {
        Properties entries = _load();
        if (entries.remove(key) != null)
        {
            _store(entries);
        }
    }

    private File _file()
    {
        try
        {
            return new File(resourceBundleNode.getURL().toURI());
        }
        catch (URISyntaxException e)
        {
            return new File(resourceBundleNode.getURL().getPath());
        }
    }

    private Properties _load()
    {
        Properties entries = new Properties();
        File file = _file();
        if (file.isFile())
        {
            try
            {
                InputStream in = new FileInputStream(file);
                try
                {
                    entries.load(in);
                }
                finally
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        return entries;
    }

    private boolean _store(Properties entries)
    {
        File file = _file();
        file.getParentFile().mkdirs();
        try
        {
            OutputStream out = new FileOutputStream(file);
            try
            {
                entries.store(out, null);
            }
            finally
            {
                out.close();
            }
            return true;
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
