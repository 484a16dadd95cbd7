/*
 * Migrates an old DataControlConfigs root into the new configuration format. migrate builds an
 * empty root in the configuration namespace, stamps it with the old id, the current version and a
 * package, then hands each child element to the migrator MigratorFactory finds and appends the
 * non-null results. Finally the new root replaces the old one in the model document. The context
 * must be a JDev context whose IDE document is a DataControlConfigurationNode; that node's URL is
 * registered and the project is marked as having data controls.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.managers.ConfigurationManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Project;
import oracle.jbo.Version;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DCXMigrator implements ElementMigrator {
    private Element createNewApplication(XmlContext context, Element element) {
        // The read lock covers only creating the element and is released before the children are
        // migrated.
        context.getModel().acquireReadLock();
        Document document = context.getModel().getDocument();
        Element newApplication =
            document.createElementNS("http://xmlns.oracle.com/adfm/configuration", "DataControlConfigs");
        // The explicit xmlns attribute makes the configuration namespace the default one on the
        // new root.
        newApplication.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", "http://xmlns.oracle.com/adfm/configuration");
        context.getModel().releaseReadLock();
        return newApplication;
    }

    public Element migrate(XmlContext context, Element element) {
        Element newApplication = createNewApplication(context, element);
        newApplication.setAttributeNS(null, "id", element.getAttributeNS(null, "id"));
        newApplication.setAttributeNS(null, "version", Version.getAsString());
        JDevXmlContext jdevContext = (JDevXmlContext)context;
        Project project = jdevContext.getProject();
        XMLSourceNode node = configureNodeAndProject(project, jdevContext);
        
        // we want to make sure the package attribute is not blank -- get the value from the config node
        if (!element.hasAttributeNS(null, "Package")) {
            // Without an old Package the value is derived from the configuration node; it stays an
            // empty string when the node returned is not a DataControlConfigurationNode.
            String sPackage = "";
            if (node instanceof DataControlConfigurationNode) {
                sPackage = ConfigurationManager.derivePackageName(project, (DataControlConfigurationNode)node);
            }
            newApplication.setAttributeNS(null,"Package", sPackage);
        }
        else {
            // the package has some sort of previous value.  just propagate that.
            newApplication.setAttributeNS(null,"Package", element.getAttributeNS(null, "Package"));
        }

        // Handle the childnodes
        NodeList children = null;

        // The children migrated are the descendant elements of the first descendant element, not
        // the direct children; when no element is found, the child nodes of the first child node
        // are used instead.
        if (element.hasChildNodes()) {
            NodeList tmpNodeList = element.getElementsByTagNameNS("*","*");
            if (tmpNodeList != null && tmpNodeList.item(0) != null) {
                if (tmpNodeList.item(0) instanceof Element) {
                    children = ((Element)tmpNodeList.item(0)).getElementsByTagNameNS("*","*");
                } else {
                children = tmpNodeList.item(0).getChildNodes();
                }
            } else {
                // we have an old empty configuration version
                children = element.getFirstChild().getChildNodes();
            }
        }

        if (children != null) {
            for (int i = 0; i < children.getLength(); i++) {
                // Each listed node is cast to Element; a child with no migrator, or whose migrator
                // returns null, is left out of the new root.
                Element child = (Element)children.item(i);
                ElementMigrator e = MigratorFactory.findMigrator(child);
                if (null != e) {
                    Element migratedChild = e.migrate(context, child);
                    if (migratedChild != null) {
                        // Add the new DC (the migrated elements)
                        newApplication.appendChild(migratedChild);
                    }
                }
            }
        }
        // The lock is taken again only for replacing the root in the document.
        context.getModel().acquireReadLock();
        Document document = context.getModel().getDocument();
        Element returnVal = doReplaceChild(document, element, newApplication);
        context.getModel().releaseReadLock();
        return returnVal;
    }

    protected XMLSourceNode configureNodeAndProject(Project project, JDevXmlContext jdevContext) {
        DataControlConfigurationNode node = (DataControlConfigurationNode)jdevContext.getIdeDocument();
        ADFMSettings.getInstance(project).setHasDataControls(true);
        ConfigurationManager.saveConfigurationUrlToMetadatRegistry(project, node.getURL()); // register the configuration url
        return node;
    }

    /**
     * Replaces oldElement with newElement as a direct child of the document; any exception is
     * logged and null is returned, which migrate passes on.
     */
    protected Element doReplaceChild(Document document, Element oldElement, Element newElement) {
            try {
                document.replaceChild(newElement, oldElement);
                return newElement;
            } catch (Exception ex) {
                LogUtil.getLogger().throwing(this.getClass().getName(), "migrate", ex);
            }
        return null;
    }

    /**
     * Matches on the tag name alone, the same name the migrated root carries.
     */
    public boolean knowsHowToMigrate(Element element) {
        if (element.getTagName().equals("DataControlConfigs"))
            return true;
        return false;
    }
}
