// Stand-in for the host's oracle.jbo.dt.objects.JboConfigFile, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.net.URL;
import java.util.Hashtable;

public class JboConfigFile
{
    public JboConfigFile()
    {
    }

    public JboConfigFile(boolean create)
    {
    }

    public static URL getConfigFileURL(JboAppModule appModule)
    {
        return null;
    }

    public static URL getConfigFileURL(JboPackage pkg)
    {
        return null;
    }

    public void loadFromBaseObject(JboAppModule appModule)
    {
    }

    public void loadFromFile(JboPackage pkg, URL url)
    {
    }

    public String[] getConfigurationNameList(String appModuleName)
    {
        return new String[0];
    }

    public Hashtable getConfiguration(String configName)
    {
        return null;
    }
}
