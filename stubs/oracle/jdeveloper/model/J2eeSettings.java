// Stand-in for the host's oracle.jdeveloper.model.J2eeSettings, so that this plug-in builds and runs here.
package oracle.jdeveloper.model;

import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import oracle.ide.model.ContentSet;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.HashStructure;

public class J2eeSettings
{
    private static final Map<Project, J2eeSettings> _instances = new WeakHashMap<Project, J2eeSettings>();

    private final ContentSet _htmlContentSet = new ContentSet(HashStructure.newInstance());
    private final Project _project;
    private URL _htmlRootDirectory;

    private J2eeSettings(Project project)
    {
        _project = project;
    }

    public static synchronized J2eeSettings getInstance(Project project)
    {
        J2eeSettings settings = _instances.get(project);
        if (settings == null)
        {
            settings = new J2eeSettings(project);
            _instances.put(project, settings);
        }
        return settings;
    }

    /**
     * The web root set for the project; unset, the project folder's public_html.
     */
    public URL getHtmlRootDirectory()
    {
        if (_htmlRootDirectory == null && _project != null && _project.getURL() != null)
        {
            return URLFactory.newDirURL(URLFileSystem.getParent(_project.getURL()), "public_html");
        }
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
