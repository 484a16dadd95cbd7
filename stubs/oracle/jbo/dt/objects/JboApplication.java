// Stand-in for the host's oracle.jbo.dt.objects.JboApplication, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.model.Project;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Element;

public class JboApplication extends JboBaseObject
{
    public static final String APPMODULE_JAVA_KEY = "APPMODULE_JAVA_KEY";
    public static final String APPMODULE_DEF_JAVA_KEY = "APPMODULE_DEF_JAVA_KEY";
    public static final String ENTITY_JAVA_KEY = "ENTITY_JAVA_KEY";
    public static final String ENTITY_COLL_JAVA_KEY = "ENTITY_COLL_JAVA_KEY";
    public static final String ENTITY_DEF_JAVA_KEY = "ENTITY_DEF_JAVA_KEY";
    public static final String VIEW_JAVA_KEY = "VIEW_JAVA_KEY";
    public static final String VIEW_ROW_JAVA_KEY = "VIEW_ROW_JAVA_KEY";
    public static final String VIEW_DEF_JAVA_KEY = "VIEW_DEF_JAVA_KEY";
    public static final String VIEW_CLIENT_ACCESSORS_JAVA_KEY = "VIEW_CLIENT_ACCESSORS_JAVA_KEY";

    private static final List<JboApplicationInstanceListener> _instanceListeners =
        new ArrayList<JboApplicationInstanceListener>();

    private final Project _ideProject;
    private final List<URL> _sourceRoots;
    private final ArrayList<String> _appModuleNames = new ArrayList<String>();
    private final ArrayList<String> _dataControlNames = new ArrayList<String>();
    private final Map<String, JboNamedObject> _objects = new HashMap<String, JboNamedObject>();
    private final Map<String, JboApplication> _importedApps = new LinkedHashMap<String, JboApplication>();
    private final List<JboContainerChangeListener> _containerListeners = new ArrayList<JboContainerChangeListener>();
    private JboApplication _parentApp;

    public JboApplication()
    {
        this((Project)null);
    }

    /**
     * An application of the given IDE project: its objects are the XML files on the project's
     * source path.
     */
    public JboApplication(Project ideProject)
    {
        _ideProject = ideProject;
        _sourceRoots = null;
    }

    private JboApplication(List<URL> sourceRoots)
    {
        _ideProject = null;
        _sourceRoots = sourceRoots;
    }

    /**
     * An application whose objects are the XML files in the given jars.
     */
    public static JboApplication loadApplicationFromJar(URL jpxURL, ArrayList<URL> jarURLs)
    {
        List<URL> roots = new ArrayList<URL>();
        for (URL jar : jarURLs)
        {
            try
            {
                roots.add(new URL("jar:" + jar + "!/"));
            }
            catch (MalformedURLException e)
            {
                throw new IllegalArgumentException(jar.toString(), e);
            }
        }
        return new JboApplication(roots);
    }

    /** The project's source path, or the roots of the jars. */
    private List<URL> sourceRoots()
    {
        if (_sourceRoots != null)
        {
            return _sourceRoots;
        }
        if (_ideProject == null)
        {
            return new ArrayList<URL>();
        }
        return PathsConfiguration.getInstance(_ideProject).getProjectSourcePath().asList();
    }

    public static synchronized void addApplicationInstanceListener(JboApplicationInstanceListener listener)
    {
        _instanceListeners.add(listener);
    }

    public static synchronized void removeApplicationInstanceListener(JboApplicationInstanceListener listener)
    {
        _instanceListeners.remove(listener);
    }

    /**
     * Tells the instance listeners that the application was created.
     */
    public static void fireInstanceAdded(JboApplication app)
    {
        List<JboApplicationInstanceListener> listeners;
        synchronized (JboApplication.class)
        {
            listeners = new ArrayList<JboApplicationInstanceListener>(_instanceListeners);
        }
        for (JboApplicationInstanceListener listener : listeners)
        {
            listener.instanceAdded(app);
        }
    }

    public Project getIdeProject()
    {
        return _ideProject;
    }

    public URL getSourcePathURL()
    {
        List<URL> roots = sourceRoots();
        return roots.isEmpty() ? null : roots.get(0);
    }

    public String getPackageName()
    {
        return null;
    }

    public JboPackage getDefaultBusinessPackage()
    {
        return null;
    }

    /**
     * The package of that name ("model"), where a folder ("model/") of the source path holds it; it
     * answers that full name.
     */
    public JboPackage findPackageByName(String name)
    {
        if (name == null)
        {
            return null;
        }
        for (URL root : sourceRoots())
        {
            try
            {
                new URL(root, name.replace('.', '/') + "/").openStream().close();
                JboPackage pkg = new JboPackage(this, root);
                pkg.setName(name.substring(name.lastIndexOf('.') + 1));
                pkg.setPackageName(name.lastIndexOf('.') < 0 ? null : name.substring(0, name.lastIndexOf('.')));
                return pkg;
            }
            catch (IOException e)
            {
                // not in this root
            }
        }
        return null;
    }

    /**
     * The application module or view object of that full name ("model.AppModule"), read from
     * "model/AppModule.xml" on the source path, or from an imported application.
     */
    public synchronized JboNamedObject findObjectByNameWithSubstitutions(String name)
    {
        if (name == null)
        {
            return null;
        }
        JboNamedObject object = _objects.get(name);
        if (object == null)
        {
            for (URL root : sourceRoots())
            {
                Element element = readRoot(root, name.replace('.', '/') + ".xml");
                if (element != null)
                {
                    object = createObject(element, root, name);
                    break;
                }
            }
            if (object != null)
            {
                _objects.put(name, object);
            }
        }
        if (object == null)
        {
            for (JboApplication imported : new ArrayList<JboApplication>(_importedApps.values()))
            {
                object = imported.findObjectByNameWithSubstitutions(name);
                if (object != null)
                {
                    break;
                }
            }
        }
        return object;
    }

    private JboNamedObject createObject(Element element, URL root, String fullName)
    {
        String local = element.getLocalName() != null ? element.getLocalName() : element.getNodeName();
        JboBaseObject object;
        // Only application module and view object files become objects here, and any other root
        // element gives null; the host's application also loads entity objects.
        if ("AppModule".equals(local))
        {
            object = new JboAppModule(this, element);
        }
        else if ("ViewObject".equals(local))
        {
            object = new JboView(element);
        }
        else
        {
            return null;
        }
        int dot = fullName.lastIndexOf('.');
        object.setName(fullName.substring(dot + 1));
        object.setPackageName(dot < 0 ? null : fullName.substring(0, dot));
        try
        {
            object.setXMLFileURL(new URL(root, fullName.replace('.', '/') + ".xml"));
        }
        catch (MalformedURLException e)
        {
            throw new IllegalStateException(fullName, e);
        }
        return object;
    }

    /** The root element of the XML file at that path under the root, or null. */
    private static Element readRoot(URL root, String path)
    {
        try
        {
            InputStream in = new URL(root, path).openStream();
            try
            {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                return factory.newDocumentBuilder().parse(in).getDocumentElement();
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Each call gives an empty table here; the host's application lists the entities and views of
     * its project.
     */
    public Hashtable getAllEntities()
    {
        return new Hashtable();
    }

    public Hashtable getAllViews()
    {
        return new Hashtable();
    }

    /**
     * The full names of the application modules: those on the source path (folders only) are added
     * in name order; the data control names beside them stay by index, null until one is given.
     */
    public synchronized ArrayList<String> getAppModuleNames()
    {
        List<String> found = new ArrayList<String>();
        for (URL root : sourceRoots())
        {
            if ("file".equals(root.getProtocol()))
            {
                findAppModules(new File(root.getPath()), "", found);
            }
        }
        Collections.sort(found);
        for (String name : found)
        {
            if (!_appModuleNames.contains(name))
            {
                _appModuleNames.add(name);
                _dataControlNames.add(null);
            }
        }
        return _appModuleNames;
    }

    private void findAppModules(File dir, String pkg, List<String> found)
    {
        File[] files = dir.listFiles();
        if (files == null)
        {
            return;
        }
        for (File file : files)
        {
            if (file.isDirectory())
            {
                findAppModules(file, pkg + file.getName() + ".", found);
            }
            else if (file.getName().endsWith(".xml"))
            {
                String name = pkg + file.getName().substring(0, file.getName().length() - 4);
                if (findObjectByNameWithSubstitutions(name) instanceof JboAppModule)
                {
                    found.add(name);
                }
            }
        }
    }

    public synchronized ArrayList<String> getDataControlNames()
    {
        return _dataControlNames;
    }

    /**
     * The packages of the imported applications, each with the jar it came from.
     */
    public synchronized ArrayList getObjectsList()
    {
        ArrayList list = new ArrayList();
        for (Map.Entry<String, JboApplication> entry : _importedApps.entrySet())
        {
            try
            {
                list.add(new JboPackage(entry.getValue(), new URL(entry.getKey())));
            }
            catch (MalformedURLException e)
            {
                throw new IllegalStateException(entry.getKey(), e);
            }
        }
        return list;
    }

    public int getChildrenSize()
    {
        return getObjectsList().size();
    }

    /**
     * This stub has no connection and drops the SQL flavor and type map, whereas the host's
     * application keeps these connection settings.
     */
    public JboConnection getConnection()
    {
        return null;
    }

    public void setSqlFlavor(String flavor)
    {
    }

    public void setSqlTypeMap(String typeMap)
    {
    }

    public synchronized JboApplication getImportedApp(URL jarURL)
    {
        return _importedApps.get(jarURL.toString());
    }

    /**
     * Imports the application of a jar: its objects are found through this one, and the container
     * listeners hear of it.
     */
    public void addImportedApp(URL jarURL, JboApplication app)
    {
        synchronized (this)
        {
            app._parentApp = this;
            _importedApps.put(jarURL.toString(), app);
        }
        fireContainerChange(app, true);
    }

    public void removeImportedApp(JboApplication app)
    {
        synchronized (this)
        {
            if (!_importedApps.values().remove(app))
            {
                return;
            }
        }
        fireContainerChange(app, false);
    }

    private void fireContainerChange(Object child, boolean added)
    {
        List<JboContainerChangeListener> listeners;
        synchronized (this)
        {
            listeners = new ArrayList<JboContainerChangeListener>(_containerListeners);
        }
        JboChangeEvent event = new JboChangeEvent(child, 0);
        for (JboContainerChangeListener listener : listeners)
        {
            if (added)
            {
                listener.childAddedAction(event);
            }
            else
            {
                listener.childRemovedAction(event);
            }
        }
    }

    public JboApplication getParentApp()
    {
        return _parentApp;
    }

    public boolean hasBusLogicUnits()
    {
        return false;
    }

    public boolean isClosed()
    {
        return false;
    }

    /**
     * Saving does nothing in this stub, whereas the host writes the application's files.
     */
    public void saveObject(boolean saveChildren, boolean force)
    {
    }

    public void setJboNodeUpdateEnable(boolean enable, boolean fireEvents)
    {
    }

    public synchronized void addContainerChangeListener(JboContainerChangeListener listener)
    {
        _containerListeners.add(listener);
    }

    public synchronized void removeContainerChangeListener(JboContainerChangeListener listener)
    {
        _containerListeners.remove(listener);
    }
}
