// Stand-in for the host IDE's start-up: does the host's part of starting this plug-in here. It installs
// the host's design-time resource bundle manager. It reads
// the plug-in's manifest (META-INF/extension.xml), registers the declared hooks with their settings,
// creates and initializes the addins in order and the compiler's translators, hands the data transfer
// plugin registry to the method that fills it, keeps the migrators, the application overview's
// categories and the adf-config editor's sections, tells the IdeListeners that the addins are loaded
// and shows the main window. It runs the migrators over a previous version's settings. It keeps the
// resource instance finder that the manifest declares for a resource type where the grants dialog
// looks it up.
package oracle.ideimpl;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.ide.extension.ElementName;
import javax.swing.JFrame;
import javax.xml.parsers.DocumentBuilderFactory;
import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adf.share.dt.config.editor.ADFConfigDTCallback;
import oracle.ide.Addin;
import oracle.ide.AddinManager;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.IdeMainWindow;
import oracle.ide.category.URLDataProvider;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.migration.ExtensionMigrator;
import oracle.ide.model.Recognizer;
import oracle.ide.xml.XMLRecognizer;
import oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl;
import oracle.javatools.data.HashStructure;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.jdeveloper.compiler.Translator;
import oracle.jdeveloper.jazn.resourcegrants.ResourceInstanceFinder;
import oracle.jdeveloper.jazn.resourcegrants.ResourceTypeRegistry;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.JspSourceNode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class PluginLauncher
{
    public static final String MANIFEST = "META-INF/extension.xml";

    private static final List<ExtensionMigrator> migrators = new ArrayList<ExtensionMigrator>();

    private PluginLauncher()
    {
    }

    public static void main(String[] args) throws Exception
    {
        start();
        showMainWindow();
    }

    /**
     * Registers the manifest's hooks and its resource types' instance finders, creates and
     * initializes its addins and translators, has its
     * data transfer plugins registered, keeps its migrators, application overview categories and
     * adf-config editor sections, then fires addinsLoaded.
     * Returns the addins in the order they were started.
     */
    public static List<Addin> start() throws Exception
    {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Element manifest = readManifest(loader);
        // The host's own node types: web pages, Java sources and adf-config.xml.
        Recognizer.mapExtensionToClass(".jsp", JspSourceNode.class);
        Recognizer.mapExtensionToClass(".jspx", JspSourceNode.class);
        Recognizer.mapExtensionToClass(".java", JavaSourceNode.class);
        XMLRecognizer.mapRootElementToClass("adf-config", ADFConfigNode.class);
        // The host's design-time resource bundle manager.
        ResourceBundleManager.setResourceBundleManager(new ResourceBundleManagerImpl());
        for (Element hook : children(manifest, "hook"))
        {
            registerHook(loader, hook);
        }
        for (Element entry : children(manifest, "resource-type"))
        {
            ResourceTypeRegistry.registerFinder(entry.getAttribute("name"),
                (ResourceInstanceFinder) loader.loadClass(entry.getAttribute("finder")).newInstance());
        }
        List<Addin> addins = new ArrayList<Addin>();
        for (Element entry : children(manifest, "addin"))
        {
            Addin addin = (Addin) loader.loadClass(entry.getTextContent().trim()).newInstance();
            AddinManager.getAddinManager().addAddin(addin);
            addin.initialize();
            addins.add(addin);
        }
        for (Element entry : children(manifest, "translator"))
        {
            ((Translator) loader.loadClass(entry.getTextContent().trim()).newInstance()).initialize();
        }
        for (Element entry : children(manifest, "data-transfer-plugins"))
        {
            loader.loadClass(entry.getAttribute("class"))
                  .getMethod(entry.getAttribute("method"), DataTransferPluginRegistry.class)
                  .invoke(null, DataTransferPluginRegistry.getGlobalInstance());
        }
        for (Element entry : children(manifest, "migrator"))
        {
            migrators.add((ExtensionMigrator) loader.loadClass(entry.getTextContent().trim()).newInstance());
        }
        for (Element entry : children(manifest, "category"))
        {
            String title = ResourceBundle.getBundle(entry.getAttribute("rsbundle"), Locale.getDefault(), loader)
                                         .getString(entry.getAttribute("title"));
            URLDataProvider.registerCategory(
                title, (URLDataProvider) loader.loadClass(entry.getAttribute("data-provider")).newInstance());
        }
        for (Element entry : children(manifest, "callback"))
        {
            ADFConfigFactory.registerCallback(
                (ADFConfigDTCallback) loader.loadClass(entry.getTextContent().trim()).newInstance());
        }
        IdeEvent event = new IdeEvent(Ide.class);
        for (IdeListener listener : Ide.getIdeListeners())
        {
            listener.addinsLoaded(event);
        }
        return addins;
    }

    /**
     * The host's first start of a new version: runs the declared migrators over the previous
     * version's settings, a file whose root holds one element a setting, each with its values.
     */
    public static void migrateSettings(URL previousSettings) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(previousSettings.toExternalForm()).getDocumentElement();
        for (ExtensionMigrator migrator : migrators)
        {
            migrator.migrate(toHashStructure(root));
        }
    }

    /**
     * Shows the host's main window and fires mainWindowOpened; returns false where there is no
     * display.
     */
    public static boolean showMainWindow()
    {
        IdeMainWindow window = Ide.getMainWindow();
        if (window == null)
        {
            System.out.println("No display: the plug-in is started, the main window is not shown.");
            return false;
        }
        final IdeEvent event = new IdeEvent(window);
        window.setTitle("IDE");
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                for (IdeListener listener : Ide.getIdeListeners())
                {
                    listener.mainWindowClosing(event);
                }
            }
        });
        window.setSize(800, 600);
        window.setVisible(true);
        for (IdeListener listener : Ide.getIdeListeners())
        {
            listener.mainWindowOpened(event);
        }
        return true;
    }

    private static Element readManifest(ClassLoader loader) throws Exception
    {
        InputStream in = loader.getResourceAsStream(MANIFEST);
        if (in == null)
        {
            throw new IllegalStateException("No " + MANIFEST + " on the class path");
        }
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(in);
            return doc.getDocumentElement();
        }
        finally
        {
            in.close();
        }
    }

    /**
     * A hook entry names its class and holds one element, whose name is the hook's ElementName and
     * whose children are its settings.
     */
    private static void registerHook(ClassLoader loader, Element entry) throws Exception
    {
        HashStructureHook hook =
            (HashStructureHook) loader.loadClass(entry.getAttribute("class")).newInstance();
        Element data = children(entry, null).get(0);
        hook.setHashStructure(toHashStructure(data));
        ExtensionRegistry.getExtensionRegistry().registerHook(
            new ElementName(data.getNamespaceURI(), data.getLocalName()), hook);
    }

    private static HashStructure toHashStructure(Element element)
    {
        HashStructure hash = HashStructure.newInstance();
        for (Element child : children(element, null))
        {
            String value = child.getTextContent().trim();
            if (!children(child, null).isEmpty())
            {
                hash.getOrCreateHashStructure(child.getLocalName()).putAll(toHashStructure(child));
            }
            else if ("true".equals(value) || "false".equals(value))
            {
                hash.putBoolean(child.getLocalName(), Boolean.parseBoolean(value));
            }
            else
            {
                hash.putString(child.getLocalName(), value);
            }
        }
        return hash;
    }

    private static List<Element> children(Element parent, String localName)
    {
        List<Element> found = new ArrayList<Element>();
        NodeList all = localName == null ? parent.getChildNodes() : parent.getElementsByTagName(localName);
        for (int i = 0; i < all.getLength(); i++)
        {
            Node node = all.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                found.add((Element) node);
            }
        }
        return found;
    }
}
