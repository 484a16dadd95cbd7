package oracle.adfdtinternal.model.ide.xmled.migration;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import javax.ide.log.LogManager;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.xmled.ContextSetupHook;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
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
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.compiler.BuildSystemConfiguration;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The ADFNodeMigrator migrates all ADF nodes (xml) stored in a project.
 */
public class ADFNodeMigrator extends NodeMigratorHelper
{
  /**
   * These query the index by file extension; getNodes runs all three and merges the results.
   */
  private static final QueryCriteria _DCX_FILE_CRITERIA =
    new QueryCriteria();
  private static final QueryCriteria _XML_FILES_CRITERIA =
    new QueryCriteria();
  private static final QueryCriteria _CPX_FILES_CRITERIA =
    new QueryCriteria();
  static
  {
    _DCX_FILE_CRITERIA.put("file.extension", ".dcx");
    _XML_FILES_CRITERIA.put("file.extension", ".xml");
    _CPX_FILES_CRITERIA.put("file.extension", ".cpx");
  }

  /**
   * Registers this helper with the project migrator so that ADF nodes are migrated together with
   * the project. If no project migrator is registered, nothing is added.
   */
  public static void initProjectMigrator()
  {
    ADFNodeMigrator mig   = new ADFNodeMigrator();
    NodeMigrator    jprMigrator = NodeMigrator.getNodeMigrator(ProjectMigrator.MIGRATOR_NAME);   
    if (jprMigrator != null)
    {
      jprMigrator.addHelper(mig);
    }    
  }
  
  public ADFNodeMigrator()
  {
  }

  /**
   * Only pending entries whose node is a Project are migrated. A single IDE context is reused, and
   * its project is switched for each entry.
   */
  public void migrate(MigrationInfo[] infos, TraversableContext context)
  {                
    Context ctx = Context.newIdeContext();    
    for (int i = 0; i < infos.length; i++)
    {
      if(infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING) 
      {
        Node node = infos[i].getNode();   
        if(node instanceof Project)
        {
          Project project = (Project)node;
          ctx.setProject(project);
          migrateNodes(ctx, project);
        }
      }     
    }
  }
  
  public String getNodeMigratorHelperVersion()
  {
    // Appends ".5" to the base helper version, so changing the suffix changes the version this
    // helper reports.
    return super.getNodeMigratorHelperVersion() + ".5";
  }
  
  /**
   * Opens each ADF node of the project as an XmlContext, then adds ".dcx" and ".cpx" to the
   * build's copied resources.
   */
  public void migrateNodes(Context context, Project project)
  {
    boolean adfm = false;
    Class[] nodeTypes = 
      new Class[] { BindingContainerXmlNode.class, DataControlConfigurationNode.class, BeanModelXmlNode.class, CpxNode.class};    
    ArrayList<Node> nodes = getNodes(project, nodeTypes);
    for (Node node : nodes)
    {
      // Any node of an ADF type marks the project as holding ADF content. Failures are logged per
      // node, so one bad file does not stop the rest.
      if (node instanceof BaseXmlNode)
      {
        adfm = true;
        try
        {
          BaseXmlNode thisNode = (BaseXmlNode) node;
          context.setNode(thisNode);
          // Open the node as an XmlContext
          BaseXmlNode.getXmlContext(context);

        }       
        catch(Throwable ex)
        {         
          LogManager.getLogManager().getMsgPage().log(ex);
        }         
      }
    }
    
    if(adfm)
    {
      // Add ".dcx" and ".cpx" to the copied resources if ADF content exists.
      BuildSystemConfiguration bsc = BuildSystemConfiguration.getInstance(project);      
      if(bsc != null)
      {
        boolean cpx = false;
        boolean dcx = false;
        String[] copyRes = bsc.getCopyRes();
        // Room for ".dcx" and ".cpx" is kept at the end; added is the number of entries filled.
        String[] copyResNew = new String[copyRes.length + 2];
        System.arraycopy(copyRes, 0, copyResNew, 0, copyRes.length);
        for(int i = 0; i < copyRes.length; i++)
        {
          if(copyRes[i].equals(".dcx"))
          {
            dcx = true;
          }
          if(copyRes[i].equals(".cpx"))
          {
            cpx = true;
          }
        }
        int added = copyRes.length;
        if(!dcx)
        {
          copyResNew[added++] = ".dcx";
        }
        if(!cpx)
        {
          copyResNew[added++] = ".cpx";
        }
        // The new array is stored whenever either extension is missing, trimmed to the added entries.
        if(added > copyRes.length)
        {
          bsc.setCopyRes(Arrays.copyOf(copyResNew, added));
        }
      }
    }
  }

   /**
   * Migrates all the executable elements in the PageDef nodes of the project to
   * have a refresh attribute.
   * @param project The Project
   */
   public void migrateExecutablesRefreshValue(Project project)
   {
     // A null project is ignored.
     if (project == null)
       return;

     Class[] nodeTypes = new Class[] { BindingContainerXmlNode.class};
     Context ideContext = Context.newIdeContext();     
     ideContext.setProject(project);
     ArrayList<Node> nodes = getNodes(project, nodeTypes);     
     for(Node child: nodes)
     {
       if(child instanceof BindingContainerXmlNode)
       {
         try
         {
           BaseXmlNode thisNode = (BaseXmlNode)child;
           ideContext.setNode(thisNode);
           // Open the PageDefNode as an XmlContext
           XmlContext xmlCtx = BaseXmlNode.getXmlContext(ideContext);
           // Now find the document Element if it exists
           Element pageDefElem = null;
           pageDefElem = getDocumentElement(xmlCtx);
           // A null document element means the page definition could not be read, so it is
           // skipped.
           if(pageDefElem != null)
           {
             migrateExecutableElements(pageDefElem, xmlCtx);
           }
         }
         catch(Throwable ex)
         {
           LogManager.getLogManager().getMsgPage().log(ex);
         }
       }
     }
   }
   
   /* Find the "executables" element, then migrate each child
    * This method will check out and mark the pagedef dirty if needed
    */
   private void migrateExecutableElements(Element pagedefElement, XmlContext xmlCtx)
   {  
     // The read-only state is tracked so that a checkout is tried only once an executable actually
     // needs migrating.
     boolean pageDefReadOnly = isReadOnly(xmlCtx);
     if (pagedefElement.hasChildNodes() && pagedefElement.hasChildNodes())
     {
       org.w3c.dom.Node child = pagedefElement.getFirstChild();
       boolean newTrans = false;
       while (child != null)
       {
         if (child instanceof Element)
         {
           // Only children of "executables" elements are examined. Each child without a Refresh
           // attribute is replaced by its migrated copy.
           if (child.getNodeName().equals("executables"))
           {
             Element executablesElement = (Element)child;
             NodeList executablesChildren = executablesElement.getChildNodes();
             for(int i = 0; i < executablesChildren.getLength(); i++)
             {
                org.w3c.dom.Node executablesChildNode = executablesChildren.item(i);
                if(executablesChildNode instanceof Element)
                {
                  Element executablesChild = (Element)executablesChildNode;
                  //check if executable requires migration
                  if(requiresExecMigration(executablesChild))
                  {
                    //checkout the file to write to
                    if(pageDefReadOnly)
                    {
                      ContextSetupHook.checkoutFile(xmlCtx);
                      // Checked again after the checkout. If the file is still read-only, the
                      // remaining executables are left untouched.
                      pageDefReadOnly = isReadOnly(xmlCtx);
                    }
                    if(pageDefReadOnly)
                    {
                      //the file cannot be checked out, so 
                      //we stop processing the rest of the nodes
                      return;
                    }
                    
                    //make sure file is marked dirty
                    if(!xmlCtx.getModel().isInTransaction())
                    {
                      //Begin a transaction
                      try
                      {
                        // A transaction is opened only when none is active. newTrans records that
                        // this method owns it, so only this method commits it or rolls it back.
                        xmlCtx.getModel().startTransaction("migrate:" + pagedefElement.getNodeName());
                        newTrans = true;
                      }                  
                      catch(Exception e) 
                      {
                        LogUtil.getLogger().throwing(this.getClass().getName(), "migrateExecutableElements", e);
                        e.printStackTrace();
                        return;
                      }
                    }                    
                    try
                    {
                      Element migratedExec = migrateExec(executablesChild, xmlCtx);                    
                      // The migrated copy takes the original's place, so index i still points at
                      // the same position in the child list.
                      executablesElement.replaceChild(migratedExec, executablesChild);                    
                    }
                    catch(Exception e)
                    {
                      LogUtil.getLogger().throwing(this.getClass().getName(), "migrateExecutableElements", e);
                      e.printStackTrace();
                      if(newTrans)
                      {
                        // On failure only a transaction started here is rolled back; an outer
                        // transaction is left to its owner.
                        xmlCtx.getModel().rollbackTransaction();
                      }
                      return;
                    }                                      
                  }
                }
             }
           }
         }
         child = child.getNextSibling();
       }
       //commit Transaction      
       commitTransIfReq(newTrans, xmlCtx);               
     }
   }      

   private boolean requiresExecMigration(Element executable)
   {
     if(executable != null)
     {      
       // An executable needs migration only when it lacks a Refresh attribute with no namespace. A
       // null element never does.
       if(!executable.hasAttributeNS(null, "Refresh"))
       {
         //need to migrate it
         return true;
       }
     }
     return false;
   }
   
   /* utilizes the ExecutablesMigrator to perform actual element migration*/
   private Element migrateExec(Element executable, XmlContext context) throws Exception
   {
     if(context instanceof JDevXmlContext)
     {
       // The factory's current project is set only for JDeveloper contexts. For other contexts it
       // keeps whatever was set before.
       MigratorFactory.setCurrentProject(((JDevXmlContext)context).getProject());
     }
     ElementMigrator migrator = new ExecutablesMigrator();
     return migrator.migrate(context, executable);
   }

    /**
    * Checks to see if the pagedef is marked readonly
    * @param context XmlContext of pagedef
    * @return true if the pagedef is readonly
    */
    private boolean isReadOnly(XmlContext context)
    {
      // The read lock is taken only outside a transaction and is released in finally. Any failure
      // reports read-only, so callers will not write.
      boolean newReadLock = false;
      boolean readOnly = true;
      try
      {
        if (!context.getModel().isInTransaction())
        {
          // Get a Read Lock
          context.getModel().acquireReadLock();
          newReadLock = true;
        }
        readOnly = context.getModel().isReadOnly();
      }
      catch (Exception e)
      {
        e.printStackTrace();
        return readOnly;
      }
      finally
      {
        // Release the Read Lock if we have one
        if (newReadLock)
        {
          context.getModel().releaseReadLock();
        }
      }
      return readOnly;
    }
  
  /**
   * Helper method to find the document element from given XmlContext
   * @param xmlCtx The XmlContext of the PageDef to process
   * @return The document element or null if none exists
   */
  private Element getDocumentElement(XmlContext xmlCtx)
  {
    Element pageDefElem = null;
    boolean newReadLock = false;
    try
    {
      // Uses the same locking as isReadOnly; any failure returns null.
      if (!xmlCtx.getModel().isInTransaction())
      {
        // Get a Read Lock
        xmlCtx.getModel().acquireReadLock();
        newReadLock = true;
      }
      // Get the Raw Element
      pageDefElem = xmlCtx.getModel().getDocument().getDocumentElement(); 
    }
    catch (Exception e)
    {
      pageDefElem = null;
    }
    finally
    {
      // Release the Read Lock if we have one
      if (newReadLock)
      {
        xmlCtx.getModel().releaseReadLock();
      }
    }
    return pageDefElem;    
  }
  /*
   * Helper method to handle committing the migration transaction, if required
   */
  private void commitTransIfReq(boolean newTrans, XmlContext xmlCtx)
  {
    // Commits only a transaction that the caller started and that is still open. A failed commit
    // is rolled back.
    if(newTrans && xmlCtx.getModel().isInTransaction())
    {
      try
      {
        xmlCtx.getModel().commitTransaction();
      }                  
      catch(Exception e) 
      {
        LogUtil.getLogger().throwing(this.getClass().getName(), "migrateExecutableElements", e);
        e.printStackTrace();
        xmlCtx.getModel().rollbackTransaction();
      }
    } 
  }  
  
  /**
   * Retrieves the nodes of the given types from a Project
   * @param project The Project
   * @param nodeTypes The node classes to collect
   * @return List of matching Nodes
   */
  private ArrayList<Node> getNodes(Project project, Class[] nodeTypes)
  {
    // Searches the project's Java content index for .dcx, .xml and .cpx files and keeps the nodes
    // that are instances of any of the given types.
    ContentSet content = 
      PathsConfiguration.getInstance(project).getJavaContentSet();
    Index index=
      IndexManager.getIndexManager().getIndex(project, content);
    
    ArrayList<Node> nodes = new ArrayList<Node>(2);
    try {      
      ArrayList<URL> urls = new ArrayList<URL>(1);
      // The index stays locked across all three queries and is always unlocked and released in
      // finally, even when a query fails.
      index.lock(); 
      URL[] results = index.blockingQuery(_DCX_FILE_CRITERIA);
      if(results != null)
      {
        urls.addAll(Arrays.asList(results));
      }
      results = index.blockingQuery(_XML_FILES_CRITERIA);
      if(results != null)
      {
        urls.addAll(Arrays.asList(results));
      }
      results = index.blockingQuery(_CPX_FILES_CRITERIA);
      if(results != null)
      {
        urls.addAll(Arrays.asList(results));
      }
      for(URL url: urls)
      {                
        Node node = NodeFactory.find(url);
        // Nodes not yet loaded are created only for files that exist. A null node matches no type
        // and is dropped.
        if(node == null && URLFileSystem.exists(url))
        {
          node = NodeFactory.findOrCreate(url);
        }        
        for(Class c: nodeTypes)
        {
          if(c.isInstance(node))
          {
            nodes.add(node);
            break;
          }
        }
      }   
    }
    catch (Exception ex) {
      LogManager.getLogManager().getMsgPage().log(ex);
    } 
    finally {
      index.unlock();
      index.release();
    }
    return nodes;         
  }

}
