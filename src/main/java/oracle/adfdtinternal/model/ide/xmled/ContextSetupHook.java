package oracle.adfdtinternal.model.ide.xmled;

import java.io.File;
import java.net.URL;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.xmled.migration.ElementMigrator;
import oracle.adfdtinternal.model.ide.xmled.migration.InvokeActionMigrator;
import oracle.adfdtinternal.model.ide.xmled.migration.ListBindingMigrator;
import oracle.adfdtinternal.model.ide.xmled.migration.MigratorFactory;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlContextSetupHook;
import oracle.ide.vcs.VCSManager;
import oracle.jbo.Version;
import oracle.jbo.uicli.binding.JUCtrlActionBinding;
import oracle.mds.dt.MDSDesignTime;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Setup hook for the context.
 * When it is invoked it checks to see if the file requires migration
 * and migrates it if so.
 */
public class ContextSetupHook implements XmlContextSetupHook  {
    
    /**
     * Decides from the root element alone; the first matching rule wins, and every check after the
     * root-name tests applies only to pageDefinition roots.
     */
    private boolean requiresMigration(Element element) {
        if (element == null || element.getNodeName() == null) {
            return false;
        }
        
        try {
            String sName = element.getNodeName();
            // DOM returns an empty string, not null, when the attribute is absent, so the
            // empty-string tests below cover a missing version.
            String sVersion = element.getAttributeNS(null, "version");

            // BC4J files must be migrated
            if (sName.equals("DCContainer")) {
                return true;
            }
            // if a JboProject element has a DOCTYPE that contains jbo then we do not
            // need to migrate it, otherwise we do.
            if (sName.equals("JboProject")) {
                if ((element.getOwnerDocument().getDoctype() == null) ||
                    (element.getOwnerDocument().getDoctype().getSystemId() == null) ||
                    (element.getOwnerDocument().getDoctype().getSystemId().indexOf("jbo") < 0)) {
                    return true;
                }
            }

            // if a DataControlConfigs element has a version attribute that starts with 10.1.2.
            // or 9.0.5, or has no version, then we need to migrate it
            if (sName.equals("DataControlConfigs")) {
                if (sVersion.startsWith("10.1.2") || sVersion.startsWith("9.0.5") || sVersion.equals("")) {
                    return true;
                }
            }
            // if a JavaBean element has a version attribute that starts with 10.1.2.
            // or 9.0.5, or has no version, then we need to migrate it
            if (sName.equals("JavaBean")) {
                if (sVersion.startsWith("10.1.2") || sVersion.startsWith("9.0.5") || sVersion.equals("")) {
                    return true;
                }
                else if(propertySetMigrationCheck(element)){
                    return true;
                }
                
            }
            // If there is an Application element
            if (sName.equals("Application")) {
                // get the client type if present; a JClient application needs
                // migration unless every BC4JDataControl element in the file
                // has an exception mode attribute.
                String clientType = null;
                // Without the attribute clientType stays null, so only an explicit JClient value
                // reaches the exception mode test; other Application roots go on to the
                // pageDefinition test and get false.
                if (element.hasAttribute("ClientType")) {
                    clientType = element.getAttributeNS(null, "ClientType");
                }
                if ("JClient".equals(clientType)) {
                    return !hasExceptionMode(element);                        
                }
            }
            //IF there is a page definition
            if (!sName.equals("pageDefinition")) {
                return false;
            }
            //if actionBinding element with attribute Action that is not a valid ID --> not valid
            if(actionOrMethodActionBindingMigrationCheck(element)) {
              return true;
            }
            // If there is a listBinding element with non-5.x attributes ...and a list element with some non-5.x attributes)
            if (listBindingMigrationCheck(element)) {
                return true;
            }
            //If there is a parameter with non-valid value
            if (hasParametersToMigrate(element)) {
                return true;
            }
            //If a tree binding nodeDefinition has an id or no Name
            if (treeBindingMigrationCheck(element)) {
                return true;
            }
            // If there is an Invoke Operation with an invalid Refresh value
            if (invokeActionMigrationCheck(element))
                return true;

            // If there are bindings with an isDynamic attribute
            if(baseBindingMigrationCheck(element)){
                return true;
            }
            // If 10.1.3, check to see if there are any executables that do not contain the Refresh
            // attribute.
            if (sVersion.startsWith("10.1.3") && executablesRefreshAttrMigrationCheck(element)) {
                return true;
            }

        } catch (DOMException e) {
            // leave it as is
            LogUtil.getLogger().fine(e);
        }

        return false;
    }
/**
 * Check the properties
 * @param element
 * @return boolean
 */
    private boolean propertySetMigrationCheck(Element element){
      NodeList properties = element.getElementsByTagNameNS("http://xmlns.oracle.com/adfm/beanmodel", "Properties");
      if(properties != null && properties.getLength() > 0){
        for(int i = 0; i < properties.getLength(); i++){
          Element topLevelProperties = (Element)properties.item(i);
          // Every match is a descendant of the given element, so its parent is an element and the
          // cast holds.
          Element parent = (Element)topLevelProperties.getParentNode();
          if(topLevelProperties.getChildNodes().getLength() > 0 && parent != null && parent.getNodeName().equals("Attribute")){
            NodeList customProperty = topLevelProperties.getElementsByTagName("CustomProperties");
            NodeList schemaBasedProperties = topLevelProperties.getElementsByTagName("SchemaBasedProperties");
            if(customProperty.getLength() <= 0 && schemaBasedProperties.getLength() <= 0){
              return true;
            }
                    }
                }
            }
        return false;
    }

    /**
     * Function that determines if migration needs to occur for the given executables (PageDefinition) element
     *
     * Returns true if the PageDefinition element has a version attribute that starts with 10.1.3 and contains
     *    executable child elements without Refresh attributes
     * Returns false otherwise
     */
    private boolean executablesRefreshAttrMigrationCheck(Element element) {
        // Repeats the root and version test so the method also holds alone; a pageDefinition with
        // no version attribute is never flagged.
        if (!element.getNodeName().equals("pageDefinition") || (!element.hasAttributeNS(null, "version")) ||
            (!element.getAttributeNS(null, "version").startsWith("10.1.3"))) {
            return false;
        }
        
        // Check the Refresh attribute on the given executables element
        if (element.hasChildNodes()) {
        // Only direct element children of each executables element are inspected, text and
        // comments skipped; the first one of any kind without Refresh gives true.
        for (Node child = element.getFirstChild() ; child != null; child =
                     child.getNextSibling()) {
            if (child instanceof Element && child.getNodeName().equals("executables")) {
                
                NodeList nodes = child.getChildNodes();
                for (int i=0; i<nodes.getLength(); i++) {
                    Node node = nodes.item(i);    
                    if (node instanceof Element) {
                        Element child2 = (Element)node;
                        
                        // Check the migration
                        if (child2.hasAttributeNS(null, "Refresh")) {
                            continue;
                        } else {
                            return true;
                        }                        
                    }
                }      
            }
        }
            return false;
    }

        return false;
    }
    
    /**
     * True when a nodeDefinition directly under a tree binding still has an id or lacks a Name;
     * deeper nesting is not searched.
     */
    private boolean treeBindingMigrationCheck(Element element){
        if (!element.getNodeName().equals("pageDefinition")) {
            return false;
        }
        // Check the binding for the given treebinding element
        if (element.hasChildNodes()) {
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element && child.getNodeName().equals("bindings")) {
                    NodeList nodes = child.getChildNodes();
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Node node = nodes.item(i);
                        if (node instanceof Element) {
                            Element child2 = (Element)node;
                            if (child2.getNodeName().equals("tree")) {
                                NodeList nodes2 = child2.getChildNodes();
                                for (int j = 0; j < nodes2.getLength(); j++) {
                                    Node node2 = nodes2.item(j);
                                    if(node2 instanceof Element){
                                        Element child3 = (Element)node2;
                                        if(child3.getNodeName().equals("nodeDefinition")){
                                            if(child3.hasAttribute("id") || !child3.hasAttribute("Name")) {
                                                return true;
                                            }
                                        }
                                    } 
                                }                 
                            }
                        }
                    }
                }
            }
        }                
        return false;
    }

    /**
     * Function that determines if migration needs to occur for the given binding operation element
     *
     * Returns true if the BindingOperation is an InvokeAction and it has an invalid Refresh value
     * Returns false otherwise
     */
    private boolean invokeActionMigrationCheck(Element element) {
        if (!element.getNodeName().equals("pageDefinition")) {
            return false;
        }
        // Check the binding for the given executables element
        if (element.hasChildNodes()) {
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element && child.getNodeName().equals("executables")) {
                    NodeList nodes = child.getChildNodes();
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Node node = nodes.item(i);
                        if (node instanceof Element) {
                            Element child2 = (Element)node;
                            if (child2.getNodeName().equals("invokeAction")) {                        
                                // Check the migration
                                if (child2.hasAttributeNS(null, "Refresh")) {                                    
                                    boolean isValid = true;
                                    String value = child2.getAttributeNS(null, "Refresh");
                                    isValid = InvokeActionMigrator.isValidRefreshValue(value);
                                    if (!isValid) {                                    
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Function that determines if migration needs to occur for the given action binding operation element
     *
     * Returns true if the ActionBinding has the Action value as an integer or an unknown action name
     * Returns false otherwise
     */
    private boolean actionOrMethodActionBindingMigrationCheck(Element element) {
        // Return false if this is not a page def
        if (!element.getNodeName().equals("pageDefinition")) {
            return false;
        }
        // Check the binding for the given actionBinding element
        if (element.hasChildNodes()) {
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element && child.getNodeName().equals("bindings")) {
                    NodeList nodes = child.getChildNodes();
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Node node = nodes.item(i);
                        if (node instanceof Element) {
                            Element child2 = (Element)node;
                            //check both the action and methodAction binding elements
                            if (!((child2.getNodeName().equals("action") || child2.getNodeName().equals("methodAction")) && child2.hasAttributeNS(null,
                                                                                                             "Action"))) {
                                // Only action and methodAction elements that carry an Action
                                // attribute are tested.
                                continue;
                            }
                            //If the Action attribute is an integer value migrate it.
                            int id = -1;
                            // Any value that parses as an int, e.g. "3" or even "-1", needs
                            // migration; a name needs it only when
                            // JUCtrlActionBinding.actionNameToId returns -1 for it.
                            String value = child2.getAttributeNS(null, "Action");
                            try {
                                //check if value is an integer...
                                id = Integer.parseInt(value);
                                return true;
                            } catch (NumberFormatException e) {
                                // not an integer
                            }
                            // value is not an int; it is probably an invalid name.  If so, migrate
                            id = JUCtrlActionBinding.actionNameToId(value);                        
                            if (id == -1) {
                                return true;
                            }
                            
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Function that determines if migration needs to occur for the given list binding element
     *
     * Returns true if the listbinding has non-5.x attributes or child elements
     * Returns false otherwise
     */
    private boolean listBindingMigrationCheck(Element element) {
        if (!element.getNodeName().equals("pageDefinition")) {
            return false;
        }
        // Check the list binding for the given listBinding element
        if (element.hasChildNodes()) {
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element && child.getNodeName().equals("bindings")) {
                    NodeList nodes = child.getChildNodes();
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Node node = nodes.item(i);
                        if (node instanceof Element) {
                            Element child2 = (Element)node;
                            // ListBindingMigrator.isElementValid decides by element name which
                            // bindings get the list checks below.
                            if (ListBindingMigrator.isElementValid(child2.getNodeName())) {
                                // the binding operation is valid.  check the migration;
                                // list nodes under the jcuimodel ns keep their scroll attributes
                                if (!(child2.getNodeName().equals("list") && "http://xmlns.oracle.com/adfm/jcuimodel".equals(child2.getNamespaceURI())) &&
                                    (child2.hasAttributeNS(null, "ShouldScroll") ||
                                    child2.hasAttributeNS(null, "ScrollPaneClass"))) {
                                    return true;
                                }
                                // An integer ListOperMode or NullValueFlag, e.g. "0", needs
                                // migration; a non-numeric value passes.
                                if (child2.hasAttributeNS(null, "ListOperMode")) {
                                    String value = child2.getAttributeNS(null, "ListOperMode");
                                    try {
                                        //check if value is an integer...
                                        Integer.parseInt(value);
                                        return true;
                                    } catch (NumberFormatException e) {
                                        // not an integer
                                    }               
                                }
                                if (child2.hasAttributeNS(null, "NullValueFlag")) {
                                    String value = child2.getAttributeNS(null, "NullValueFlag");
                                    try {
                                        //check if value is an integer...
                                        Integer.parseInt(value);
                                        return true;
                                    } catch (NumberFormatException e) {
                                        // not an integer
                                    }                         
                                }
                                // If the listbinding has a Uses attribute together with AttrNames sub elements
                                // we need to do the migration.
                                if (child2.hasAttribute("Uses") &&
                                    !("button".equals(child2.getNodeName()))) {
                                    String value = child2.getAttribute("Uses");
                                    if ((value.length() > 0) && (value != null)) {
                                        NodeList childrenNodes;
                                        // AttrNames is matched by qualified name at any depth
                                        // below the binding, not only as a direct child.
                                        childrenNodes = child2.getElementsByTagName("AttrNames");
                                        if (childrenNodes.getLength() > 0) {
                                            return true;
                                        }
                                    }
                                }

                            }
                        }
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Unlike the other checks this doesn't test the root name; it is reached only after the
     * pageDefinition test. Only the first parameters child is examined, and an option that parses
     * as an integer, e.g. "1", needs migration.
     */
    private boolean hasParametersToMigrate(Element element) {
        String namespace = element.getNamespaceURI();
        if (element.hasChildNodes()) {     
            for (Node child = element.getFirstChild(); child != null; child =child.getNextSibling()) {
                if (child.getNodeName().equals("parameters")) {
                    NodeList params = child.getChildNodes();
                    for (int i = 0 ; i < params.getLength() ; i++ ) {
                        Node paramNode = params.item(i);
                        // The name is tested before the type, so text and comment nodes are
                        // skipped too.
                        if (!(paramNode.getNodeName().equals("parameter")) || (paramNode.getNodeType() != Node.ELEMENT_NODE)) {
                            continue;
                        }
                        Element parameterElem = (Element)paramNode;
                        if (parameterElem.hasAttributeNS(null, "option")) {
                            String value = parameterElem.getAttributeNS(null, "option");
                            try {
                                //check if value is an integer...
                                Integer.parseInt(value);
                                return true;
                            } catch (NumberFormatException e) {
                                // not an integer
                            }                                     
                        }
                    }
                    return false;
                }
            }
        }

        return false;
    }
    
    /**
     * True when any direct child of the first bindings element has an isDynamic attribute; later
     * bindings elements are never reached because of the return after the loop.
     */
    private boolean baseBindingMigrationCheck(Element element){
        if (!element.getNodeName().equals("pageDefinition")) {
            return false;
        }
        // Check the binding for the given basebinding element
        if (element.hasChildNodes()) {
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element && child.getNodeName().equals("bindings")) {
                    NodeList nodes = child.getChildNodes();
                    for (int i = 0; i < nodes.getLength(); i++) {
                        Node node = nodes.item(i);
                        if (node instanceof Element) {
                            Element child2 = (Element)nodes.item(i);
                            //If the basebinding has a dynamic attribute then migration required.
                            if(child2.hasAttributeNS(null, "isDynamic")){                          
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
        }                        
        return false;
    }

    /**
     * Only models with a root element in an ADFm namespace
     * will be analyzed.
     */
    private boolean isSupportedURI(String sURI) {
        if (sURI.startsWith("http://xmlns.oracle.com/adfm")
            || sURI.startsWith("http://xmlns.oracle.com/adfm/application")) {
            return true;
        }
        return sURI.startsWith("http://xmlns.oracle.com/adfm/configuration");
    }

    /**
     * True only when every BC4JDataControl in the datacontrol namespace anywhere below has
     * ExceptionMode; with none it is true, so a JClient application without such controls needs no
     * migration.
     */
    private boolean hasExceptionMode(Element element) {
        NodeList bc4jDataCtrl =
            element.getElementsByTagNameNS("http://xmlns.oracle.com/adfm/datacontrol", "BC4JDataControl");
        if (bc4jDataCtrl != null) {
            for (int i = 0; i < bc4jDataCtrl.getLength(); i++) {
                Element bc4jElem = (Element)bc4jDataCtrl.item(i);
                if (!bc4jElem.hasAttributeNS(null, "ExceptionMode")) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    public ContextSetupHook() {}

    /**
     * All migrator passes and the version stamp run in one model transaction, so a failure at any
     * step rolls back every change. Nothing is migrated in a customization role or while the file
     * stays read-only.
     */
    public void setup(XmlContext context) {

        Document doc = null;
        Element element = null;
        boolean requiresMigration;
        
        // A model or document that can't be read counts as no root and ends setup quietly.
        try {
            doc = context.getModel().getDocument();
            element = doc.getDocumentElement();
        } catch (Exception e) {
            element = null;
        }

        if (element == null) {
         return;   
        }
        
            try {
               
                // Checks if a file's root element belongs to a supported namespace
                if (element.getNamespaceURI() != null && !isSupportedURI(element.getNamespaceURI())) {
                    return;
                }

                requiresMigration = ContextSetupHook.this.requiresMigration(element);

                if (requiresMigration) {
                    // if we are in customization role dont migrate the file and return        
                    if(MDSDesignTime.getInstance().isCustomizationRole()) {
                      String msg = "The File " + element.getTagName() + " requires migration which is not allowed in Customization role. Please migrate the file " + element.getTagName() + " in other role before opening it in the customization role.";
                      LogUtil.getLogger().warning(msg);
                      return;
                    }
                    // else if the model is read-only
                    if (context.getModel().isReadOnly()) {
                        //then try to check out the file
                        checkoutFile(context);
                    }
                    // if model is still read-only, give up
                    if (context.getModel().isReadOnly()) {
                        return;   
                    }
                    
                    // The transaction is named after the IDE document's file name, e.g. "migrate:
                    // Page1PageDef.xml"; without an IDE document the root element name is used.
                    String transName = element.getNodeName();
                    if ((context instanceof JDevXmlContext) &&
                        (((JDevXmlContext)context).getIdeDocument() != null)) {
                        transName = ((JDevXmlContext)context).getIdeDocument().getURL().getFile();
                        File f = new File(transName);
                        transName = f.getName();
                    }

                    context.getModel().startTransaction("migrate: " + transName);
                    // Each pass must change something requiresMigration tests, or the same
                    // migrator is found again and the loop never ends.
                    while (requiresMigration) {
                        try {
                            // set the project in the migrator factory
                            if (context instanceof JDevXmlContext) {
                                // Set before every findMigrator call, since the project goes to
                                // MigratorFactory through a static method rather than with the
                                // context.
                                MigratorFactory.setCurrentProject(((JDevXmlContext)context).getProject());
                            }
                            // Any exception here, including a null migrator, rolls back the whole
                            // transaction, so partly migrated content is not kept.
                            ElementMigrator migrator = MigratorFactory.findMigrator(element);
                            migrator.migrate(context, element);
                            // the document can be replaced at any time during the migration
                            // so we need to recompute require migration
                            doc = context.getModel().getDocument();
                            element = doc.getDocumentElement();
                            requiresMigration = ContextSetupHook.this.requiresMigration(element);
                        } catch (Exception ex) {
                            LogUtil.getLogger().throwing(this.getClass().getName(), "setup",
                                                         ex);
                            context.getModel().rollbackTransaction();
                            return;
                        }

                    }
                    // The version is stamped only once no further migration is needed, and inside
                    // the same transaction so its failure also rolls back.
                    try {
                     setNewPageDefVersion(element);
                     } catch (Exception e) {
                         LogUtil.getLogger().throwing(this.getClass().getName(), "setup",
                                                      e);
                         context.getModel().rollbackTransaction();
                         return;
                     }
                    try {
                      
                        context.getModel().commitTransaction();
                    } catch (Exception e) {
                        LogUtil.getLogger().throwing(this.getClass().getName(), "setup",
                                                     e);
                        context.getModel().rollbackTransaction();
                        return;
                 
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        
        return;
    }
    
    /**
     * If possible, get the underlying file checked out
     * @param context
     * @return true if the file was checked out
     */
    public static boolean checkoutFile(XmlContext context) {
        boolean canCheckOut = false;
        boolean checkoutSuccessful = false;
        // The generic message is used unless an IDE document gives a path for the file-specific
        // one.
        String Msg = Res.getString(Res_en.READ_ONLY_FILE_ERROR1);
        String fileName = null;
        
        if ((context instanceof JDevXmlContext) &&
            (((JDevXmlContext)context).getIdeDocument() != null)) {
            URL docUrl = ((JDevXmlContext)context).getIdeDocument().getURL();
            fileName = ((JDevXmlContext)context).getIdeDocument().getURL().getPath();
            // With no VCS manager, or when the file can't be checked out, the result stays false
            // and a warning is logged.
            if (VCSManager.getVCSManager() != null) {
                canCheckOut = VCSManager.getVCSManager().canCheckOut(docUrl);
            }
            if (canCheckOut) {
                checkoutSuccessful =
                        VCSManager.getVCSManager().checkOut(new URL[] { ((JDevXmlContext)context).getIdeDocument().getURL() });
            }
        }
        if (!checkoutSuccessful) {
            if (fileName != null) {
                Msg = Res.format(Res_en.READ_ONLY_FILE_ERROR2, new Object[] { fileName });
            }
            LogUtil.getLogger().warning(Msg);          
        }

        return checkoutSuccessful;
    }
    
    /**
     * Only pageDefinition roots are stamped, with the running oracle.jbo.Version string; other
     * roots are left unchanged.
     */
    private void setNewPageDefVersion(Element element)  {
        if (element == null || element.getNodeName() == null) {
            return ;
        }
        try {
            String sName = element.getNodeName();
            String sVersion = element.getAttributeNS(null, "version");
            // pageDefinition files get the current version value after migration 
            if (sName.equals("pageDefinition")) {
                element.setAttributeNS(null, "version", oracle.jbo.Version.getAsString()) ;
                }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
