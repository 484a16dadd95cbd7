// Stand-in for the host's oracle.jbo.dt.objects.JboApplication, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;

import oracle.ide.model.Project;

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

    private final Project _ideProject;
    private final ArrayList<String> _appModuleNames = new ArrayList<String>();
    private final ArrayList<String> _dataControlNames = new ArrayList<String>();

    public JboApplication()
    {
        this(null);
    }

    /**
     * An application of the given IDE project.
     */
    public JboApplication(Project ideProject)
    {
        _ideProject = ideProject;
    }

    public static JboApplication loadApplicationFromJar(URL jpxURL, ArrayList<URL> jarURLs)
    {
        return null;
    }

    public Project getIdeProject()
    {
        return _ideProject;
    }

    public URL getSourcePathURL()
    {
        return null;
    }

    public String getPackageName()
    {
        return null;
    }

    public JboPackage getDefaultBusinessPackage()
    {
        return null;
    }

    public JboPackage findPackageByName(String name)
    {
        return null;
    }

    public JboNamedObject findObjectByNameWithSubstitutions(String name)
    {
        return null;
    }

    public Hashtable getAllEntities()
    {
        return new Hashtable();
    }

    public Hashtable getAllViews()
    {
        return new Hashtable();
    }

    public ArrayList<String> getAppModuleNames()
    {
        return _appModuleNames;
    }

    public ArrayList<String> getDataControlNames()
    {
        return _dataControlNames;
    }

    public ArrayList getObjectsList()
    {
        return new ArrayList();
    }

    public int getChildrenSize()
    {
        return 0;
    }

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

    public JboApplication getImportedApp(URL jarURL)
    {
        return null;
    }

    public void removeImportedApp(JboApplication app)
    {
    }

    public JboApplication getParentApp()
    {
        return null;
    }

    public boolean hasBusLogicUnits()
    {
        return false;
    }

    public boolean isClosed()
    {
        return false;
    }

    public void saveObject(boolean saveChildren, boolean force)
    {
    }

    public void setJboNodeUpdateEnable(boolean enable, boolean fireEvents)
    {
    }

    public void addContainerChangeListener(JboContainerChangeListener listener)
    {
    }

    public void removeContainerChangeListener(JboContainerChangeListener listener)
    {
    }
}
