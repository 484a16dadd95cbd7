/*
 * Rewrites the Property children of each beanmodel Properties element whose parent is an Attribute
 * into a newer layout. Presentation hints become schema elements named after the property. LABEL,
 * FMT_FORMAT, FMT_FORMATTER and TOOLTIP become ResId references into a resource bundle, and all
 * other properties are copied into CustomProperties. migrate runs one pass: it caches the
 * document, reads BeanClass and Package from the root, loads the bundle declared under the
 * element, converts the properties, then releases the bundle and clears its state. The instance
 * fields carry state between these steps for one call at a time.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.ide.resourcebundle.ResourceBundleUtils;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;
import oracle.jbodt.common.ResourceFactoryManager;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BeanDCPropertiesMigrator implements ElementMigrator {
    /**
     * Wrapper over the bundle that holds translatable strings. It is found by getResourceBundle or
     * made by createResourceBundle, and stays null when neither succeeds; in that case
     * translatable properties get no replacement element.
     */
    private ResourceBundleWrapper mResourceBundle = null;
    private Document mDocument = null;
    /**
     * Keys the bundle had when it was loaded; moveToNonTranslatableSchemaBasedProperty resolves a
     * ResId only if it appears here.
     */
    private Set<String> mResKeys = null;
    private XmlContext mContext = null;
    /**
     * BeanClass of the document root, used as the prefix of generated bundle keys; null when the
     * root has no BeanClass attribute.
     */
    private String mResPrefix = null;
    /**
     * Package of the document root, passed when a new bundle is created; it is read only when
     * BeanClass is also present.
     */
    private String mPackage = null;
    private ResourceBundleDef mResourceDef = null;
    
    @Override
    public boolean knowsHowToMigrate(Element element) {
        // Only beanmodel elements qualify. The search below covers all descendants, so a
        // Properties element at any depth counts, as long as its direct parent is named Attribute
        // and it has at least one Property element child.
        if (element.getNamespaceURI() != null && 
            element.getNamespaceURI().equals("http://xmlns.oracle.com/adfm/beanmodel")) {
            int i = 0;
            NodeList children = null;
            Element parent = null;
            Element properties = null;
            NodeList nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/adfm/beanmodel", 
                                                         "Properties");
            if (nl != null && nl.getLength() > 0) {
                for (i = 0; i < nl.getLength(); i++) {
                    properties = (Element)nl.item(i);
                    parent = (Element)properties.getParentNode();
                    children = properties.getChildNodes();
                    if (parent != null && 
                        parent.getNodeName().equals("Attribute") && 
                        hasPropsToMigrate(children)) {
                        return true;
                    }
                }
            }

            return false;
        }
        return false;
    }

    /**
     * Only direct children are checked, and only element nodes, so whitespace text or comments
     * between Property elements are skipped.
     */
    private boolean hasPropsToMigrate(NodeList childNodes) {
        if (childNodes != null && childNodes.getLength() > 0) {
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node currentChild = childNodes.item(i);
                if (currentChild.getNodeType() == Node.ELEMENT_NODE && 
                    currentChild.getNodeName().equals("Property")) {
                    return true;
                }
            }
        }

        return false;
    }
    
    @Override
    public Element migrate(XmlContext context, Element element) {
        // Order matters here. init and getResourceBundle read mDocument, and createResourceBundle,
        // reached during migration, reads mContext, mPackage and mDocument, so all of them must be
        // set before these calls and are cleared only by done.
        mContext = context;
        mDocument = context.getModel().getDocument();
        init();
        getResourceBundle(element);
        startMigratingProperties(element);
        done();

        // The element is changed in place and returned as is, so the caller's tree keeps the same
        // root node.
        return element;
    }

    /**
     * Handles each Properties descendant separately: it sorts every named Property child into one
     * of three targets, then removes the originals.
     */
    private void startMigratingProperties(Element element) {
        ArrayList<Node> removeList = new ArrayList<Node>();
        Element properties = null;

        NodeList nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/adfm/beanmodel", 
                                                     "Properties");
        if (nl != null && nl.getLength() > 0) {
            for (int i = 0; i < nl.getLength(); i++) {
                boolean addSchemaPropertiesNode = false;
                boolean addCustomPropertiesNode = false;
                Element schemaProperties = null;
                Element customProperties = null;
                properties = (Element)nl.item(i);
                removeList.clear();
                // Reuses the first SchemaBasedProperties found anywhere under this Properties
                // element. Otherwise a detached one is created, and it is attached later only if
                // it receives children.
                NodeList csproperties = properties.getElementsByTagNameNS("http://xmlns.oracle.com/adfm/beanmodel",
                                                                          "SchemaBasedProperties");
                if (csproperties != null && csproperties.getLength() > 0) {
                    schemaProperties = (Element)csproperties.item(0);
                } else {
                    schemaProperties =
                            mDocument.createElementNS("http://xmlns.oracle.com/adfm/beanmodel", "SchemaBasedProperties");
                    addSchemaPropertiesNode = true;
                }
                csproperties = properties.getElementsByTagNameNS("http://xmlns.oracle.com/adfm/beanmodel",
                                                                 "CustomProperties");
                if (csproperties != null && csproperties.getLength() > 0) {
                    customProperties = (Element)csproperties.item(0);
                } else {
                    customProperties =
                            mDocument.createElementNS("http://xmlns.oracle.com/adfm/beanmodel", "CustomProperties");
                    addCustomPropertiesNode = true;
                }
                // Defaults to an empty string when the parent has no Name, so generated keys then
                // start with an underscore, for example _LABEL.
                String attributeName = "";
                Element attributeNode = (Element)properties.getParentNode();
                if (attributeNode != null && 
                    attributeNode.hasAttributeNS(null, "Name")) {
                    attributeName = 
                            attributeNode.getAttributeNS(null, "Name");
                }
                NodeList childNode = properties.getChildNodes();
                for (int j = 0; j < childNode.getLength(); j++) {
                    if (childNode.item(j).getNodeType() == Node.ELEMENT_NODE) {
                        Element currentChild = (Element)childNode.item(j);
                        if ("Property".equals(currentChild.getNodeName())) {
                            String propertyName = currentChild.getAttributeNS(null, 
                                                                              "Name");
                            // Property elements with an empty or missing Name are left untouched
                            // and stay under Properties.
                            if (propertyName != null && propertyName.length() > 0) {
                                // DISPLAYHINT, FORMTYPE, CONTROLTYPE, DISPLAYHEIGHT, DISPLAYWIDTH,
                                // FIELDORDER and CATEGORY take the outer else branch and become
                                // plain schema elements. LABEL, FMT_FORMAT, FMT_FORMATTER and
                                // TOOLTIP become bundle-backed schema elements. Every other name
                                // is cloned into CustomProperties.
                                if (!propertyName.equals("DISPLAYHINT") && 
                                    !propertyName.equals("FORMTYPE") && 
                                    !propertyName.equals("CONTROLTYPE") && 
                                    !propertyName.equals("DISPLAYHEIGHT") && 
                                    !propertyName.equals("DISPLAYWIDTH") && 
                                    !propertyName.equals("FIELDORDER") && 
                                    !propertyName.equals("CATEGORY")) {
                                    if (!propertyName.equals("LABEL") && 
                                        !propertyName.equals("FMT_FORMAT") && 
                                        !propertyName.equals("FMT_FORMATTER") && 
                                        !propertyName.equals("TOOLTIP")) {
                                        moveToCustomProperties(currentChild, 
                                                               customProperties);
                                        removeList.add(currentChild);
                                    } else {
                                        moveToTranslatableSchemaProperties(currentChild, 
                                                                           schemaProperties, 
                                                                           attributeName);
                                        removeList.add(currentChild);
                                    }
                                } else {
                                    moveToNonTranslatableSchemaBasedProperty(currentChild, 
                                                                             schemaProperties);
                                    removeList.add(currentChild);
                                }
                            }
                        }
                    }
                }
                // Removal waits until the scan ends because childNode is a live list: removing
                // during the loop would shift later children down one index and skip them. Every
                // named Property is queued, whether or not its helper added a replacement.
                for (Node node : removeList) {
                    properties.removeChild(node);
                }
                // A newly created container is attached only if it received something, so no empty
                // SchemaBasedProperties or CustomProperties is added. Containers that already
                // existed stay where they were.
                if (addCustomPropertiesNode && customProperties.hasChildNodes()) {
                    properties.appendChild(customProperties);
                }
                if (addSchemaPropertiesNode && schemaProperties.hasChildNodes()) {
                    properties.appendChild(schemaProperties);
                }
                // hasChildNodes also counts text nodes, so leftover whitespace keeps the
                // Properties element in place.
                if (!properties.hasChildNodes()) {
                    properties.getParentNode().removeChild(properties);
                    // nl is a live list, so removing this Properties element moves the next one
                    // into index i, and the decrement keeps it from being skipped. With three
                    // matches, removing the first at i=0 sets i to -1; the loop then increments i
                    // to 0 and processes the former second.
                    i--;
                }
            }
        }
    }

    /**
     * Creates an element named after the property itself; for example, a Property with Name
     * DISPLAYWIDTH becomes a DISPLAYWIDTH element.
     */
    private void moveToNonTranslatableSchemaBasedProperty(Element propertyNode, 
                                                          Element parent) {
        String propertyName = propertyNode.getAttribute("Name");
        if (propertyName != null && propertyName.length() > 0) {
            Element property = 
                mDocument.createElementNS("http://xmlns.oracle.com/adfm/beanmodel", 
                                          propertyName);
            // FIELDORDER and CATEGORY carry their Value directly and skip the bundle lookup.
            if (propertyName.equals("FIELDORDER") || 
                propertyName.equals("CATEGORY")) {
                property.setAttribute("Value", 
                                      propertyNode.getAttribute("Value"));
                parent.appendChild(property);
                return;
            }
            String resId = propertyNode.getAttribute("ResId");
            String value = null;
            // Other hints are read from the bundle and inlined as a Value attribute. Their entry
            // is then deleted from the bundle, since the value now lives in the XML. If ResId is
            // missing or not among the loaded keys, nothing is appended, and the caller still
            // removes the original Property.
            if (resId != null && resId.length() > 0 && mResourceBundle != null && 
                mResKeys != null && mResKeys.contains(resId)) {
                value = mResourceBundle.getString(resId);
                property.setAttribute("Value", value);
                parent.appendChild(property);
                mResourceBundle.deleteEntry(resId);

            }
        }
    }

    /**
     * Turns a translatable property into an element that holds only a ResId. A literal Value is
     * moved into the bundle under a new key, while a property that already had a ResId keeps it.
     */
    private void moveToTranslatableSchemaProperties(Element propertyNode, 
                                                    Element parent, 
                                                    String attributeName) {
        String propertyName = propertyNode.getAttribute("Name");
        if (propertyName != null && propertyName.length() > 0) {
            Element property = 
                mDocument.createElementNS("http://xmlns.oracle.com/adfm/beanmodel", 
                                          propertyName);
            // The bundle is created lazily, only when the first translatable property needs one
            // and none was loaded from the element. If creation fails, the property gets no
            // replacement.
            if (mResourceBundle == null) {
                createResourceBundle();
            }
            if (mResourceBundle != null) {
                String value = 
                    propertyNode.getAttributeNS(null, "Value");
                String resId = null;
                // Example: with BeanClass com.x.Emp on the root, attribute Salary and a LABEL
                // whose Value is Pay, the entry com.x.Emp.Salary_LABEL=Pay is added and that key
                // becomes the ResId. A blank or whitespace-only Value falls back to the existing
                // ResId.
                if (value != null && value.trim().length() > 0) {
                    resId = getKey(propertyName, attributeName);
                    mResourceBundle.addEntry(resId, value, null);
                } else {
                    resId = 
                            propertyNode.getAttribute("ResId");
                }
                if (resId != null && resId.length() > 0) {
                    property.setAttributeNS(null, 
                                            "ResId", 
                                            resId);
                    parent.appendChild(property);
                }

            }
        }

    }

    private void moveToCustomProperties(Element propertyNode, Element parent) {
        // A deep copy is appended here; startMigratingProperties removes the original after its
        // scan, so this call does not disturb the list being iterated.
        Element property = (Element)propertyNode.cloneNode(true);
        parent.appendChild(property);
    }

    /**
     * Resets the bundle state, then loads the bundle declared by the first beanmodel
     * ResourceBundle descendant of the element. mDocument must already be set. Returns null when
     * there is no declaration, no matching factory, or the factory yields no bundle.
     */
    public ResourceBundleWrapper getResourceBundle(Element element) {
        mResourceBundle = null;
        mResKeys = null;
        NodeList nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/adfm/beanmodel", 
                                                     "ResourceBundle");
        if (nl != null && nl.getLength() > 0) {
            Element customResDefElement = (Element)nl.item(0);
            if (customResDefElement != null && 
                customResDefElement.hasChildNodes()) {
                // The declaration is the first element child. If there is none, the ResourceBundle
                // element itself is used from here on.
                for (int j = 0; j < 
                     customResDefElement.getChildNodes().getLength(); j++) {
                    if (customResDefElement.getChildNodes().item(j).getNodeType() == 
                        Node.ELEMENT_NODE) {
                        customResDefElement = 
                                (Element)customResDefElement.getChildNodes().item(j);
                        break;
                    }
                }
                String elementName = customResDefElement.getTagName();
                String nameSpace = customResDefElement.getNamespaceURI();
                // An unqualified declaration falls back to the document's namespace for the
                // factory lookup.
                if (nameSpace == null || nameSpace.length() == 0) {
                    nameSpace = mDocument.getNamespaceURI();
                }
                ResourceDefFactory defFactory = 
                    ResourceFactoryManager.getResourceFactoryManager(nameSpace).findCustomResourceBundleFactory(elementName, 
                                                                                                nameSpace);

                // The factory is chosen by both tag name and namespace, and the bundle is resolved
                // against the project's source path URL.
                if (defFactory != null) {
                    mResourceBundle = 
                            defFactory.createResourceBundle().createResourceBundle(getSourcePathURL(), 
                                                                                   customResDefElement);
                }
                if (mResourceBundle != null) {
                    // Keys are captured here so that non-translatable lookups can check membership
                    // before reading.
                    mResKeys = mResourceBundle.keySet();
                }
            }
            return mResourceBundle;
        }
        return null;
    }

    /**
     * Uses the first entry of the current migration project's source path, or the active project's
     * base directory when that path has no entries, and converts it to a file URL.
     */
    private URL getSourcePathURL() {
        URLPath path = 
            PathsConfiguration.getInstance(MigratorFactory.getCurrentProject()).getProjectSourcePath();
        String sourcepath = null;
        if (path.getFirstEntry() != null) {
            sourcepath = path.getFirstEntry().getPath();
        } else {
            sourcepath = Ide.getActiveProject().getBaseDirectory();
        }
        return URLFactory.newFileURL(sourcepath);
    }

    /**
     * Releases the bundle to ResourceBundleManager and clears the per-call fields. mResourceBundle
     * itself is not nulled here; the next getResourceBundle call resets it.
     */
    private void done() {
        if (mResourceBundle != null) {
            ResourceBundleManager.getResourceBundleManager().releaseBundle(mResourceBundle);
        }
        mDocument = null;
        mResKeys = null;
        mContext = null;
        mResPrefix = null;
        mPackage = null;
        mResourceDef = null;
    }

    /**
     * Creates a bundle of the active project's default type and name, using mPackage and the
     * document's URL. Does nothing when the project reports no default bundle name or no factory
     * matches the type.
     */
    private void createResourceBundle() {
        Project project = Ide.getActiveProject();
        List<String> bundleNames = 
            ResourceBundleUtils.getDefaultBundleNameForProject(project);
        ResourceBundleType type = 
            ResourceBundleUtils.getDefaultResourceBundleType(project);
        String qualifedBundleName = null;
        if (bundleNames != null && bundleNames.size() > 0) {
            qualifedBundleName = bundleNames.get(0);
            Element element = mDocument.getDocumentElement();
            NodeList nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/adfm/beanmodel", 
                                                         "ResourceBundle");
            ResourceFactoryManager rfm = ResourceFactoryManager.getResourceFactoryManager("http://xmlns.oracle.com/adfm/resourcebundle");
            ResourceDefFactory rdf = rfm.findCustomResourceBundleFactory(type);
            if (rdf != null) {
                mResourceDef = rdf.createResourceBundle();
                mResourceBundle = 
                        mResourceDef.createResourceBundle(mPackage, mContext.getURL(), project);
                // A ResourceBundle declaration is written under the document root only when none
                // exists yet, so an existing declaration is not duplicated; keys are recorded only
                // in this case.
                if ((nl == null || nl.getLength() <= 0) && mResourceDef != null && 
                    mResourceBundle != null) {
                    mResKeys = mResourceBundle.keySet();
                    Element resourceBundle = 
                        mDocument.createElementNS("http://xmlns.oracle.com/adfm/beanmodel", 
                                                  "ResourceBundle");
                    Element propResB = 
                        mDocument.createElementNS(mResourceDef.getXMLElementNamespace(), 
                                                  mResourceDef.getXMLElementName());
                    // The definition writes itself into propResB, which is then wrapped in a
                    // beanmodel ResourceBundle element: the same shape getResourceBundle reads, a
                    // ResourceBundle whose first element child is the definition.
                    mResourceDef.writeObject(propResB);
                    resourceBundle.appendChild(propResB);
                    element.appendChild(resourceBundle);
                }
            }
        }
    }

    private void init() {
        Element beanElem = mDocument.getDocumentElement();
        // Package is read only when BeanClass is present; otherwise both stay as they were and
        // generated keys get no prefix.
        if (beanElem != null && 
            beanElem.hasAttributeNS(null, "BeanClass")) {
            mResPrefix = 
                    beanElem.getAttributeNS(null, "BeanClass");
            mPackage = beanElem.getAttributeNS(null, "Package");
        }
    }

    /**
     * Builds attributeName_propName and, when BeanClass is known, prefixes it with a dot. Salary
     * and TOOLTIP with BeanClass com.x.Emp give com.x.Emp.Salary_TOOLTIP; without BeanClass they
     * give Salary_TOOLTIP.
     */
    private String getKey(String propName, String attributeName) {
        String id = attributeName + '_' + propName;
        if (mResPrefix != null) {
            return mResPrefix + '.' + id;
        }
        return id;
    }
}
