// Stand-in for the host's oracle.jbo.dt.ui.pkg.PKEntitySelection, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;

public class PKEntitySelection
{
    private final JboApplication app;
    private final JboPackage pkg;
    private final String tableName;
    private String packageName;

    public PKEntitySelection(JboApplication app, JboPackage pkg, String tableName)
    {
        this.app = app;
        this.pkg = pkg;
        this.tableName = tableName;
    }

    public static String getDefaultAppModuleName(JboApplication app, JboPackage pkg, String baseName)
    {
        return null;
    }

    public static String getDefaultViewName(JboApplication app, JboPackage pkg, String entityName, String suffix)
    {
        return null;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }
}
