// Stand-in for the host's oracle.jdeveloper.model.J2eeSettings, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;

public class J2eeSettings
{
    private static final Map<Project, J2eeSettings> _instances = new WeakHashMap<Project, J2eeSettings>();

    private final ContentSet _htmlContentSet = new ContentSet(HashStructure.newInstance());
    private URL _htmlRootDirectory;

    public static synchronized J2eeSettings getInstance(Project project)
    {
        J2eeSettings settings = _instances.get(project);
        if (settings == null)
        {
            settings = new J2eeSettings();
            _instances.put(project, settings);
        }
        return settings;
    }

    public URL getHtmlRootDirectory()
    {
        return _htmlRootDirectory;
    }

    public void setHtmlRootDirectory(URL htmlRootDirectory)
    {
        _htmlRootDirectory = htmlRootDirectory;
    }

    public ContentSet getHtmlContentSet()
    {
        return _htmlContentSet;
    }
}
