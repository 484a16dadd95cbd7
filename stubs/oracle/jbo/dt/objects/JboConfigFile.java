// Stand-in for the host's oracle.jbo.dt.objects.JboConfigFile, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A package's configuration file, common/bc4j.xcfg: each AppModuleConfig element (under an
 * AppModuleConfigBag) is a configuration of the application module its ApplicationName names.
 */
public class JboConfigFile
{
    private static final String CONFIG_FILE = "common/bc4j.xcfg";

    /** The configurations read, by name in file order: their attributes. */
    private final Map<String, Hashtable<String, String>> configurations =
        new LinkedHashMap<String, Hashtable<String, String>>();

    public JboConfigFile()
    {
    }

    public JboConfigFile(boolean create)
    {
    }

    /**
     * The configuration file of the module's package: common/bc4j.xcfg beside the module's XML file.
     */
    public static URL getConfigFileURL(JboAppModule appModule)
    {
        return appModule.getXMLFileURL() == null ? null : resolve(appModule.getXMLFileURL(), CONFIG_FILE);
    }

    /**
     * The configuration file of the package: its folder's common/bc4j.xcfg on its source path.
     */
    public static URL getConfigFileURL(JboPackage pkg)
    {
        if (pkg.getSourcePathURL() == null || pkg.getFullName() == null)
        {
            return null;
        }
        return resolve(pkg.getSourcePathURL(), pkg.getFullName().replace('.', '/') + "/" + CONFIG_FILE);
    }

    private static URL resolve(URL base, String path)
    {
        try
        {
            return new URL(base, path);
        }
        catch (MalformedURLException e)
        {
            throw new IllegalArgumentException(path, e);
        }
    }

    public void loadFromBaseObject(JboAppModule appModule)
    {
        URL url = getConfigFileURL(appModule);
        if (url != null)
        {
            read(url);
        }
    }

    public void loadFromFile(JboPackage pkg, URL url)
    {
        read(url);
    }

    /** Reads the configurations of the file; a file that is not there holds none. */
    private void read(URL url)
    {
        Element root;
        try
        {
            InputStream in = url.openStream();
            try
            {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                root = factory.newDocumentBuilder().parse(in).getDocumentElement();
            }
            finally
            {
                in.close();
            }
        }
        catch (FileNotFoundException e)
        {
            return;
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(url.toString(), e);
        }
        NodeList configs = root.getElementsByTagNameNS("*", "AppModuleConfig");
        for (int i = 0; i < configs.getLength(); i++)
        {
            Element config = (Element)configs.item(i);
            Hashtable<String, String> attributes = new Hashtable<String, String>();
            Node bag = config.getParentNode();
            if (bag instanceof Element && ((Element)bag).hasAttribute("ApplicationName"))
            {
                attributes.put("ApplicationName", ((Element)bag).getAttribute("ApplicationName"));
            }
            NamedNodeMap map = config.getAttributes();
            for (int j = 0; j < map.getLength(); j++)
            {
                attributes.put(map.item(j).getNodeName(), map.item(j).getNodeValue());
            }
            configurations.put(config.getAttribute("name"), attributes);
        }
    }

    /**
     * The names of the configurations of the application module of that full name, in file order.
     */
    public String[] getConfigurationNameList(String appModuleName)
    {
        List<String> names = new ArrayList<String>();
        for (Map.Entry<String, Hashtable<String, String>> entry : configurations.entrySet())
        {
            if (entry.getValue().get("ApplicationName") != null
                && entry.getValue().get("ApplicationName").equals(appModuleName))
            {
                names.add(entry.getKey());
            }
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * The attributes of the configuration of that name (name, ApplicationName ...); null when the
     * file has none of that name.
     */
    public Hashtable getConfiguration(String configName)
    {
        return configurations.get(configName);
    }
}
