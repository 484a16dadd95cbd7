/*
 * Finds the binding-container page definition XML files in a project and wraps each plain
 * parameter value in an ${...} EL expression. It runs as a helper of the project migrator, which
 * initProjectMigrator registers it with. migrate picks out pending projects, and migrateNodes
 * walks their binding-container nodes. getNodes finds those nodes through two project indexes.
 * getDocumentElement and migrateElems then read and edit each document under the XML model's read
 * lock and transaction. A shared IDE Context carries the current project and node into
 * BaseXmlNode.getXmlContext, so each node must be set on it before its XML context is fetched.
 */
package oracle.adfdtinternal.model.ide.xmled.migration;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.ide.log.LogManager;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.adfdtinternal.model.ide.xmled.ContextSetupHook;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectMigrator;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class PageDefinitionParameterValueMigrator extends NodeMigratorHelper {

    /**
     * Local name of the page definition elements whose value attribute is examined; matched only
     * within NAME_SPACE.
     */
    private static final String ELEMENT_PARAMETER = "parameter";
    private static final String ATTR_VALUE = "value";
    
    private static final String NAME_SPACE = "http://xmlns.oracle.com/adfm/uimodel";
    
    /**
     * Index query filter shared by both index lookups in getNodes, so only files with a .xml
     * extension come back.
     */
    private static final QueryCriteria _XML_FILES_CRITERIA = new QueryCriteria();        
    static {
          _XML_FILES_CRITERIA.put ("file.extension", ".xml");
    }
  
   public PageDefinitionParameterValueMigrator() {
    }
    
    /**
     * Registers one instance with the project node migrator; if no migrator is registered under
     * that name, nothing is added and no migration runs.
     */
    public static void initProjectMigrator() {
        PageDefinitionParameterValueMigrator mig = new PageDefinitionParameterValueMigrator();
        NodeMigrator jprMigrator = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);
        if (jprMigrator != null){
            jprMigrator.addHelper(mig);
        }
    }
    
    /**
     * The helper's version is the parent's version string with ".5" appended.
     */
    public String getNodeMigratorHelperVersion() {
        return super.getNodeMigratorHelperVersion() + ".5";
    }
    
    /**
     * Reuses one IDE context for all entries, resetting its project per entry; entries that are
     * not pending or whose node is not a Project are skipped.
     */
    public void migrate(MigrationInfo[] infos, TraversableContext context) {
        Context ideContext = Context.newIdeContext();
        Project project;
        Node node;
        
        
        for (int i = 0; i < infos.length; i++) {
            if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING) {
                node = infos[i].getNode();
                if (node instanceof Project) {
                    project = (Project) node;
                    ideContext.setProject(project);
                    migrateNodes(ideContext, project);
                }
            }
        }
    }
    
    /**
         * retrieve and migrate all the pagedefinition.xml files under the project
         *   
         * @param ideContext
         * @param project
         */
        public void migrateNodes(Context ideContext, Project project) {
            // A null project yields no work rather than an exception.
            if (project == null) {
                return;
            }
            List nodes;
            Class nodeType = BindingContainerXmlNode.class;
            ideContext.setProject(project);
            //traverse all BindingContainerXmlNodes
            nodes = getNodes(project, nodeType);
            Node child;
            BaseXmlNode thisNode = null;
            Element pageDefElem;
            //process each BindingContainerXmlNodes
            for (Iterator iterator = nodes.iterator(); iterator.hasNext();) {
                child = (Node)iterator.next();
                if (child instanceof BindingContainerXmlNode) {
                    
                    // Any Throwable for one file is logged and the loop moves on, so one broken
                    // page definition does not stop migration of the rest.
                    try {
                        thisNode = (BaseXmlNode)child;
                        // The node must be on the context before getXmlContext, which reads the
                        // XML context from it.
                        ideContext.setNode(thisNode);
                        XmlContext xmlCtx = BaseXmlNode.getXmlContext(ideContext);
                        pageDefElem = null;
                        //get the pageDefinitionElement (document root element) 
                        pageDefElem = getDocumentElement(xmlCtx);
                        //proces if root element is found
                        if (pageDefElem != null) {
                            migrateElems(pageDefElem, xmlCtx);
                        }
                    } catch (Throwable ex) {
                        LogManager.getLogManager().getMsgPage().log(ex);
                    }
                }
            }
        }
        
        
        /**
         * Gathers .xml URLs from both the Java content set index and the ADFM content set index,
         * turns each into a node, and keeps only existing nodes of nodeType. A URL listed by both
         * indexes yields the same node twice. That is harmless, since a value wrapped on the first
         * pass already holds ${ and is skipped on the second.
         */
        private ArrayList getNodes (Project project, Class nodeType) {
            ContentSet content = PathsConfiguration.getInstance(project).getJavaContentSet ();
            Index index = IndexManager.getIndexManager().getIndex(project, content);
            ArrayList nodes = new ArrayList(2);
            
            ContentSet adfmContentSet = ADFMSettings.getInstance(project).getContentSet();
            Index adfmIndex = IndexManager.getIndexManager().getIndex(project, adfmContentSet);
            
            try {
                ArrayList urls = new ArrayList(1);

                index.lock();
                URL[] results = index.blockingQuery(_XML_FILES_CRITERIA);
                if (results != null) {
                    urls.addAll(Arrays.asList(results));
                }
                
                adfmIndex.lock();
                results = adfmIndex.blockingQuery (_XML_FILES_CRITERIA);
                if (results != null) {
                    urls.addAll (Arrays.asList (results));
                }

                Node node;
                for (Iterator iterator = urls.iterator(); iterator.hasNext();) {
                    URL url = (URL)iterator.next();
                    node = NodeFactory.findOrCreate(url);
                    // Nodes reporting isNew are skipped.
                    if (!node.isNew()) {
                        if (nodeType.isInstance(node)) {
                            nodes.add(node);
                        }
                    }
                }
            } catch (Exception ex) {
                LogManager.getLogManager().getMsgPage().log(ex);
            } finally {
                adfmIndex.unlock();
                adfmIndex.release();
                
                index.unlock();
                index.release();
            }
            return nodes;
        } 
        
        /**
         * Takes a read lock only when the model is not already in a transaction, and releases only
         * a lock it took itself. Any failure returns null, which the caller treats as "nothing to
         * migrate".
         */
        private Element getDocumentElement(XmlContext xmlCtx) {
            Element pageDefElem = null;
            boolean newReadLock = false;
            
            try {
                if (!xmlCtx.getModel().isInTransaction()) {
                    xmlCtx.getModel().acquireReadLock();
                    newReadLock = true;
                }
                pageDefElem = xmlCtx.getModel().getDocument().getDocumentElement();
            } catch (Exception e) {
                pageDefElem = null;
            } finally {
                if (newReadLock) {
                    xmlCtx.getModel().releaseReadLock();
                }
                
            }
            return pageDefElem;
        }
    
    /**
     * All candidates are collected before anything is written, so a file with nothing to change is
     * never checked out or put in a transaction. The edit runs in a model transaction started here
     * only if none is open. The commit or rollback is likewise done only for a transaction this
     * method started, which leaves an outer caller's transaction to that caller.
     */
    private void migrateElems(Element pagedefElement, XmlContext xmlCtx) {
        boolean newTrans = false; 
        try {
            // Searches all descendants of the root, not only its direct children, for parameter
            // elements in the page definition namespace.
            NodeList nodeList = pagedefElement.getElementsByTagNameNS(NAME_SPACE,ELEMENT_PARAMETER);
            Element elem;
            ArrayList migElemList = new ArrayList();
            for (int i = 0; i < nodeList.getLength(); i++) { 
                elem = (Element)nodeList.item(i);
            //looks for value attributes that don't contain an EL expression
                if(requiresMigration(elem, ATTR_VALUE)){  
                    migElemList.add(elem);
                }
            }
        //if no elements need migration return.
            if(migElemList.size() <= 0 )
                return;
            // isReadOnly returns true when the check itself fails, so an unreadable state is
            // handled like a read-only file.
            boolean pageDefReadOnly = isReadOnly(xmlCtx);
        
        //if the file is read only, try to checkout and if nothing works return.
            if (pageDefReadOnly)        {
                // Tries a checkout and then re-reads the flag; a file that stays read-only is
                // logged and left untouched.
                ContextSetupHook.checkoutFile(xmlCtx);
                pageDefReadOnly = isReadOnly(xmlCtx);
            }
            if (pageDefReadOnly) {
                LogManager.getLogManager().getMsgPage().log(xmlCtx.getURL() + "Check Out Failed");
                return;
            }  
        if (!xmlCtx.getModel().isInTransaction()) {
                xmlCtx.getModel().startTransaction("migrate:"+pagedefElement.getNodeName());
                newTrans = true;
            }
        //the value attributes that need migration are wrapped in ${...}
            for(int i = 0;i < migElemList.size();i++){
                Element namedDataElem = (Element)migElemList.get(i);
                String attr = namedDataElem.getAttributeNS(null,ATTR_VALUE);  
                // For example value="pageFlowScope.id" becomes value="${pageFlowScope.id}".
                namedDataElem.setAttributeNS(null, ATTR_VALUE, "${" + attr + "}");
                
            }
            if (newTrans && xmlCtx.getModel().isInTransaction()) {
                xmlCtx.getModel().commitTransaction();
            }        
        } catch (Exception e) {
            // Failures are logged and any transaction opened here is rolled back, so a partial set
            // of wrapped values is not kept.
            LogUtil.getLogger().throwing(getClass().getName(), "migrateElems", e);
            e.printStackTrace();
            if (newTrans) {
                xmlCtx.getModel().rollbackTransaction();
            }
            return;
        }
    }

    /**
     * Returns false for an empty value or one already holding an EL start before the first "}".
     * For example "#{bindings.x}" has "#{" at 0 and "}" at 12, so it is kept as is. "abc" has
     * neither "#{" nor "${", so it returns true and is wrapped.
     */
    private boolean requiresMigration(Element parElem, String attrName){
        String attr = parElem.getAttributeNS(null, attrName);
        if (attr == null || attr.length() <= 0) {
            return false;
        } else {
            //look for EL expression: #{... 
            int startIndex = attr.indexOf("#{");
            int endIndex = attr.indexOf("}");
            if ((startIndex != -1) && (startIndex < endIndex)) {
                return false;
            }
            //look for EL expression: ${... 
            startIndex = attr.indexOf("${");
            endIndex = attr.indexOf("}");
            if ((startIndex != -1) && (startIndex < endIndex)) {
                return false;
            }
            //affected attribute doesn't contain EL expression, so migrate
            return true;
        }
        
    }
    
    /**
     * Reads the model's read-only flag under a read lock taken only when no transaction is open;
     * the result starts as true and stays so if the read throws.
     */
    private boolean isReadOnly(XmlContext context) {
        boolean newReadLock = false;
        boolean readOnly = true;
        try {
            if (!context.getModel().isInTransaction()) {
                context.getModel().acquireReadLock();
                newReadLock = true;
            }
            readOnly = context.getModel().isReadOnly();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (newReadLock) {
                context.getModel().releaseReadLock();
            }
        }
        return readOnly;
    }

}
