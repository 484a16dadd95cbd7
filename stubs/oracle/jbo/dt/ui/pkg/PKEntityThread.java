// Stand-in for the host's oracle.jbo.dt.ui.pkg.PKEntityThread, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.pkg;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.jbo.dt.objects.JboApplication;

public class PKEntityThread implements Runnable
{
    public static final String INIT_ENTITIES = "INIT_ENTITIES";
    public static final String INIT_APP_MODULE_NAME = "INIT_APP_MODULE_NAME";
    public static final String INIT_APP_MODULE_PACKAGE = "INIT_APP_MODULE_PACKAGE";
    public static final String INIT_XML_ONLY = "INIT_XML_ONLY";
    public static final String INIT_VIEWS_AUTOCREATE = "INIT_VIEWS_AUTOCREATE";

    private final JboApplication app;
    private final ArrayList newObjects = new ArrayList();
    private boolean finishComplete;

    public PKEntityThread(JboApplication app, HashMap initValues)
    {
        this.app = app;
    }

    public PKEntityThread(JboApplication app, ArrayList entityObjects, ArrayList viewObjects,
                          ArrayList viewFromTableObjects, boolean createAppModule, String appModuleName,
                          String appModulePackage)
    {
        this.app = app;
    }

    public void run()
    {
        createObjects();
    }

    public void createObjects()
    {
    }

    public boolean isFinishComplete()
    {
        return finishComplete;
    }

    public ArrayList getNewObjects()
    {
        return newObjects;
    }
}
