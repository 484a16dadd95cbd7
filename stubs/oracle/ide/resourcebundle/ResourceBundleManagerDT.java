// Stand-in for the host's oracle.ide.resourcebundle.ResourceBundleManagerDT, so that this plug-in builds and runs here.
package oracle.ide.resourcebundle;

import java.net.MalformedURLException;
import java.net.URL;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * The design-time manager: bundles kept in the files of a project's source path.
 */
public class ResourceBundleManagerDT extends ResourceBundleManager
{
    /**
     * The bundle in the file, of the type its extension names; none for a type without a bundle.
     */
    public ResourceBundleWrapper getBundle(URL bundleURL, String bundleName)
    {
        for (ResourceBundleType type : getResourceBundleTypes())
        {
            if (type.getExtension().equals(URLFileSystem.getSuffix(bundleURL)))
            {
                ResourceBundleWrapper bundle = type.getResourceBundleWrapperInstance();
                if (bundle instanceof NodeResourceBundle)
                {
                    try
                    {
                        ((NodeResourceBundle) bundle).setResourceBundleNode(NodeFactory.findOrCreate(bundleURL));
                    }
                    catch (Exception e)
                    {
                        throw new IllegalStateException("Cannot open " + bundleURL, e);
                    }
                }
                return bundle;
            }
        }
        return null;
    }

    /**
     * The named bundle (dotted, e.g. "view.common.ViewBundle") in the project's source path: the
     * first file of a known type; with create, a new one of the first type in the first source
     * folder.
     */
    public ResourceBundleWrapper getBundle(PropertyStorage storage, String bundleName, boolean create)
    {
        if (!(storage instanceof Project) || getResourceBundleTypes().isEmpty())
        {
            return null;
        }
        URL[] folders = PathsConfiguration.getInstance((Project) storage).getProjectSourcePath().getEntries();
        String path = bundleName.replace('.', '/');
        try
        {
            for (ResourceBundleType type : getResourceBundleTypes())
            {
                for (URL folder : folders)
                {
                    URL url = new URL(folder, path + type.getExtension());
                    if (URLFileSystem.exists(url))
                    {
                        return getBundle(url, bundleName);
                    }
                }
            }
            return create && folders.length > 0 ?
                getBundle(new URL(folders[0], path + getResourceBundleTypes().get(0).getExtension()), bundleName) : null;
        }
        catch (MalformedURLException e)
        {
            throw new IllegalArgumentException(bundleName, e);
        }
    }
}
