/*
 * Rebuilds a data-binding application file as a fresh Application root in the adfm application
 * namespace, with pageMap, pageDefinitionUsages and dataControlUsages containers. It copies the
 * old root's identifying attributes onto the new root, fills the containers, and swaps the new
 * root in for the old one. Applications at version 10.1.3 or 11.1 have their three sections copied
 * across directly. Other roots, such as JboProject, have their element descendants converted one
 * by one by whatever migrator MigratorFactory finds. After the swap, JDeveloper contexts have the
 * file's URL saved to the DataBindingRegistry.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.managers.ConfigurationManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CPXFileMigrator implements ElementMigrator {
    /**
     * Containers of the Application being built. createNewApplication sets them, and they must be
     * in place before migrateNodes or migrateChildren runs within the same migrate call.
     */
    private Element _pageMap;
    private Element _pageDefinitions;
    private Element _dataControls;

    private Element createNewApplication(XmlContext context, Element element) {
        // The model's read lock is held while nodes are created from its document and released
        // before returning.
        context.getModel().acquireReadLock();
        Document document = context.getModel().getDocument();
        Element newApplication = 
            document.createElementNS("http://xmlns.oracle.com/adfm/application", 
                                     "Application");
        // Declares the default namespace explicitly so it is written out on the new root.
        newApplication.setAttributeNS("http://www.w3.org/2000/xmlns/", 
                                      "xmlns", 
                                      "http://xmlns.oracle.com/adfm/application");
        if (newApplication.getFirstChild() == null) {
            _pageMap = 
                    document.createElementNS("http://xmlns.oracle.com/adfm/application", 
                                             "pageMap");
            newApplication.appendChild(_pageMap);
            _pageDefinitions = 
                    document.createElementNS("http://xmlns.oracle.com/adfm/application", 
                                             "pageDefinitionUsages");
            newApplication.appendChild(_pageDefinitions);
            _dataControls = 
                    document.createElementNS("http://xmlns.oracle.com/adfm/application", 
                                             "dataControlUsages");
            newApplication.appendChild(_dataControls);
        }
        context.getModel().releaseReadLock();
        return newApplication;
    }

    /**
     * Copies the content of the old root's three container sections into the matching new
     * containers; any other child element is ignored. Deep clones are used because the old tree
     * stays intact until it is replaced. The child count is read once, since appending clones
     * elsewhere does not change the source list.
     */
    private void migrateNodes(XmlContext context, NodeList children) {
        for (int i = 0; i < children.getLength(); i++) {
            Element child = 
                children.item(i) instanceof Element ? (Element)children.item(i) : null;
            if (child != null) {
                if (child.getNodeName().equals("pageMap") && 
                    child.hasChildNodes()) {
                    NodeList innerNode = child.getChildNodes();
                    int nodeLen = innerNode.getLength();
                    for (int j = 0; j < nodeLen; j++) {
                        _pageMap.appendChild(innerNode.item(j).cloneNode(true));
                    }
                } else if (child.getNodeName().equals("pageDefinitionUsages") && 
                           child.hasChildNodes()) {
                    NodeList innerNode = child.getChildNodes();
                    int nodeLen = innerNode.getLength();
                    for (int j = 0; j < nodeLen; j++) {
                        _pageDefinitions.appendChild(innerNode.item(j).cloneNode(true));
                    }
                } else if (child.getNodeName().equals("dataControlUsages") && 
                           child.hasChildNodes()) {
                    NodeList innerNode = child.getChildNodes();
                    int nodeLen = innerNode.getLength();
                    for (int j = 0; j < nodeLen; j++) {
                        _dataControls.appendChild(innerNode.item(j).cloneNode(true));
                    }
                }
            }
        }
    }

    /**
     * Each child must be an Element. Results tagged page go to pageDefinitionUsages and all others
     * go to dataControlUsages. Children with no migrator, or whose migrator returns null, are
     * dropped.
     */
    private void migrateChildren(XmlContext context, NodeList children) {
        for (int i = 0; i < children.getLength(); i++) {
            Element child = (Element)children.item(i);
            ElementMigrator migrator = MigratorFactory.findMigrator(child);
            if (migrator != null) {
                Element migratedChild = migrator.migrate(context, child);
                if (migratedChild != null) {
                    if (migratedChild.getTagName().equals("page")) {
                        _pageDefinitions.appendChild(migratedChild);
                    } else {
                        _dataControls.appendChild(migratedChild);
                    }
                }
            }
        }
    }

    @Override
    public Element migrate(XmlContext context, Element element) {
        Element newApplication = createNewApplication(context, element);
        // Name and id both map to id, and id is applied second, so when both exist id wins; for
        // example, Name=A and id=B give id=B.
        if (element.hasAttribute("Name")) {
            newApplication.setAttributeNS(null, "id", 
                                          element.getAttributeNS(null, 
                                                                 "Name"));
        }
        if (element.hasAttribute("id")) {
            newApplication.setAttributeNS(null, "id", 
                                          element.getAttributeNS(null, "id"));
        }
        // An empty Package is not copied.
        if (element.hasAttribute("Package") && 
            !"".equals(element.getAttributeNS(null, "Package"))) {
            newApplication.setAttributeNS(null, "Package", 
                                          element.getAttributeNS(null, 
                                                                 "Package"));
        }
        if (element.hasAttribute("version")) {
            newApplication.setAttributeNS(null, "version", 
                                          element.getAttributeNS(null, 
                                                                 "version"));
        }
        if (element.hasAttribute("SeparateXMLFiles")) {
            newApplication.setAttributeNS(null, "SeparateXMLFiles", 
                                          element.getAttributeNS(null, 
                                                                 "SeparateXMLFiles"));
        }
        // A missing ClientType defaults to JClient.
        if (element.hasAttribute("ClientType")) {
            newApplication.setAttributeNS(null, "ClientType", 
                                          element.getAttributeNS(null, 
                                                                 "ClientType"));
        } else {
            newApplication.setAttributeNS(null, "ClientType", "JClient");
        }
        // An absent version reads as an empty string, so it matches neither prefix and the root
        // takes the per-child migration path.
        if (element.getTagName().equals("Application") && 
            (element.getAttributeNS(null, "version").startsWith("10.1.3") || 
             element.getAttributeNS(null, "version").startsWith("11.1"))) {
            if (element.hasChildNodes()) {
                NodeList bc4jDataCtrl = 
                    element.getElementsByTagNameNS("http://xmlns.oracle.com/adfm/datacontrol", 
                                                   "BC4JDataControl");
                if (bc4jDataCtrl != null) {
                    // ExceptionMode is filled in on the old tree before migrateNodes clones it, so
                    // the copies carry Immediate; an existing ExceptionMode is kept.
                    for (int i = 0; i < bc4jDataCtrl.getLength(); i++) {
                        Element bc4jElem = (Element)bc4jDataCtrl.item(i);
                        if (!bc4jElem.hasAttributeNS(null, "ExceptionMode"))
                            bc4jElem.setAttributeNS(null, "ExceptionMode", 
                                                    "Immediate");
                    }
                }
                NodeList nodeList = element.getChildNodes();
                migrateNodes(context, nodeList);
            }
        } else {
            NodeList children = null;
            if (element.hasChildNodes()) {
                // Takes every element below the first descendant element, which is the whole
                // subtree of the root's first element child, so nested elements are also passed to
                // migrateChildren.
                NodeList list1 = element.getElementsByTagNameNS("*", "*");
                if (list1 != null && list1.item(0) != null) {
                    if (list1.item(0) instanceof Element)
                        children = 
                                ((Element)list1.item(0)).getElementsByTagNameNS("*", 
                                                                                "*");
                    else
                        children = list1.item(0).getChildNodes();
                } else
                    children = element.getFirstChild().getChildNodes();
            }
            if (children != null && children.getLength() > 0) {
                migrateChildren(context, children);
            } else {
                // When that yields nothing, it falls back to all descendant elements of the root
                // itself.
                children = element.getElementsByTagNameNS("*", "*");
                if (children == null)
                    children = element.getChildNodes();
                if (children != null && children.getLength() > 0) {
                    migrateChildren(context, children);
                }
            }
        }

        // The new Application replaces the old root in the document while the read lock is held.
        context.getModel().acquireReadLock();
        Document document = context.getModel().getDocument();
        Element returnVal = 
            doReplaceChild(document, element, newApplication);
        context.getModel().releaseReadLock();
        try {
            // Registration failures are only printed and do not affect the returned element.
            if (context instanceof JDevXmlContext) {
                JDevXmlContext jdevcontext = (JDevXmlContext)context;
                ConfigurationManager.savePathUrlToMetadataRegistry(jdevcontext.getProject(), 
                                                                   jdevcontext.getURL(), 
                                                                   null, 
                                                                   "DataBindingRegistry");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnVal;
    }

    /**
     * oldElement must be a child of document, which in practice is its root. If the DOM rejects
     * the swap, the exception is logged under the name migrate and null is returned.
     */
    protected Element doReplaceChild(Document document, 
                                     Element oldElement, 
                                     Element newElement) {
        try {
            document.replaceChild(newElement, oldElement);
            return newElement;
        } catch (Exception e) {

            LogUtil.getLogger().throwing(this.getClass().getName(), "migrate", 
                                         e);
        }
        return null;
    }

    @Override
    public boolean knowsHowToMigrate(Element element) {
        // Matches a JboProject root whose document has no doctype, or one whose system id is missing
        // or does not contain "jbo". Also matches an Application whose ClientType is exactly JClient.
        if (element.getTagName().equals("JboProject") && 
            (element.getOwnerDocument().getDoctype() == null || 
             element.getOwnerDocument().getDoctype().getSystemId() == null ||
             element.getOwnerDocument().getDoctype().getSystemId().indexOf("jbo") <0)) {
            return true;
        }

        if (element.getTagName().equals("Application")) {
            String clientType = null;
            if (element.hasAttribute("ClientType")) {
                clientType = 
                        element.getAttributeNS(null, "ClientType");
            }
            if ("JClient".equals(clientType)) {
                return true;
            }
        }
        return false;

    }
}
