package oracle.adfdtinternal.model.ide.objects;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleOptions;
import oracle.ide.resourcebundle.ResourceBundleUtils;
import oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleManagerRT;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.dt.common.JotBasedResourceProvider;
import oracle.jbo.dt.common.RegularResourceProvider;
import oracle.jbo.dt.common.ResourceFactory;
import oracle.jbo.dt.common.ResourceProvider;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;
import oracle.jbodt.common.ResourceFactoryManager;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.NodeList;

/**
 * Base for objects backed by a BaseXmlNode. It generates the message bundle java file through a
 * resource provider and keeps the node resource bundle described by a ResourceBundle child
 * element.
 */
public abstract class NodeObject extends BaseElementObject
{

    protected ResourceProvider resourceProvider;
    /**
     * Handles returned by SysJavaUtil for the bundle file and class. They are overwritten by every
     * refresh or generation.
     */
    protected Object jotMsgBundleFile = null;
    protected Object jotMsgBundleClass = null;

    protected final String RESOURCE_PROVIDER_ID = "ResourceProviderId";
    private final String VERSION = "version";
    private BaseXmlNode _xmlNode;

    public NodeObject(TransactionManager trManager)
    {
        setTransactionManager(trManager);
    }

    public final String getVersion()
    {
      return getAttribute(VERSION);
    }

    public final void setNode(TextNode node)
    {
      // Only BaseXmlNode instances are accepted. Any other TextNode fails this cast, and
      // getProject, setProject and saving all need setNode to have been called.
      _xmlNode = (BaseXmlNode) node;
    }

    public final TextNode getNode()
    {
      return _xmlNode;
    }

    public Project getProject()
    {
      return _xmlNode.getProject();
    }

    public void setProject(Project prj)
    {
      _xmlNode.setProject(prj);
    }

    protected String getFileExtension()
    {
      return ".xml";
    }

    public final void saveToXML()
    {
        try
        {
            _xmlNode.save();
        }
        catch (IOException e)
        {
          // The IOException is logged and printed but not rethrown, so callers cannot tell the
          // save failed.
          LogUtil.getLogger().throwing(getClass().getName(), "saveToXML", e);
          e.printStackTrace();
        }
    }

    public final void saveAndAddToProject()
    {
        saveToXML();
    }

    public final void loadFromXML(String sTransactionToken) throws Exception
    { }

    public abstract String getNameSpaceUrl();

    public URL getFileURL(String packageName, String fileName, String fileExtension)
    {
        // The package and file name are joined with a dot, so "com.x" and "Msgs" become
        // "com.x.Msgs".
        return getFileURL(packageName + "." + fileName, fileExtension);
    }

    public URL getFileURL(String fileName, String fileExtension)
    {
        return JboFileUtil.getFileURL(getSourcePathURL(), fileName, fileExtension);
    }

    public URL getSourcePathURL()
    {
      // Jot returns the first project's source path url; this is src by default.
      // Plus Jot does not return an absolute URL here, so MessageBundle is generated
	  // in a 'src' sub-directory under the model project directory.
      URLPath path = PathsConfiguration.getInstance(_xmlNode.getProject()).getProjectSourcePath();
      String sSourcePath;

      // Without any source path entry, the project's base directory plus "/src/" is used.
      // Otherwise only the first entry counts.
      if (path.getFirstEntry() == null)
      {
        sSourcePath = _xmlNode.getProject().getBaseDirectory() + "/src/";
      }
      else
      {
        sSourcePath = path.getFirstEntry().getPath();
      }
        return URLFactory.newFileURL(sSourcePath);
    }

    /**
     * Removes resource file from a project.
     * @param msgBundleClassName name of the bundle java file
     * @param packageName name of the package in which file is delivered
     */
    public void removeResourceFileFromProject(String msgBundleClassName, String packageName)
    {
        try
        {
            Project ideProject = Ide.getActiveProject();
            URL fileURL= getMsgBundleJavaFileURL(msgBundleClassName, packageName);
            Element node = NodeFactory.findOrCreate(fileURL);
            ((JdvIde)JdvIde.getInstance()).deleteFileAndNode(null, ideProject, fileURL);
            UpdateMessage.fireChildRemoved(ideProject, node);

            // remove the additional file from project if exist (LOV ,.....)
            initResourceProvider();
            // resourceProvider may still be unset here, so it is initialized before asking about
            // the additional file.
            if (resourceProvider != null && resourceProvider.isAdditionalFileGenerationRequired())
            {
                URL adnlFileURL = getURLForAdditionalResourceFile();
                // find, not findOrCreate, so only an existing additional file is deleted.
                Element adnlFileNode = NodeFactory.find(adnlFileURL);
                if (adnlFileNode != null)
                {
                    ((JdvIde)JdvIde.getInstance()).deleteFileAndNode(null, ideProject, adnlFileURL);
                    UpdateMessage.fireChildRemoved(ideProject, adnlFileNode);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns URL for genrating additional file based on file name
     * specified in the Resource Provider
     */
    protected URL getURLForAdditionalResourceFile() throws Exception
    {
        String fullFileName = resourceProvider.getNameForAdditionalFile();
        // The split is at the last dot: "Messages.xml" gives "Messages" and "xml", and "a.b.xml"
        // gives "a.b" and "xml". A name without a dot makes substring throw.
        int dot = fullFileName.lastIndexOf(".");
        String fileName  = fullFileName.substring(0, dot);
        String extension = fullFileName.substring(dot+1);

        URL fileURL = getFileURL(fileName, extension);
        return fileURL;
    }

    public URL getMsgBundleJavaFileURL(String msgBundleClassName, String packageName)
    {
        return getFileURL(packageName, msgBundleClassName, "java");
    }

    /**
     * This routine will initialize resourceProvider.
     */
    protected void initResourceProvider()
    {
        // The provider is created once. The provider id stored on this object takes precedence
        // over the project-level id.
        if (resourceProvider == null)
        {
            String resId = getResourceProviderId();
            if (resId == null)
            {
                resId = ProjectManager.getResourceProviderId(getProject());
            }

            ResourceFactory resFactory = ResourceFactory.getResourceFactory();
            resourceProvider = resFactory.getResourceDescriptor(resId).createResourceProvider();
        }
    }

    /**
     * Refreshes the bindings for referenced bundle, the bindings are obtained from the jdk.
     */
    protected void refreshJotMsgBundleFile(String msgBundleClassName, URL msgBundleJavaFileURL )
    {
        jotMsgBundleClass = null;
        if (msgBundleClassName != null)
        {
            // refresh the bindings for referenced bundle, the bindings are obtained from the jdk.
            jotMsgBundleFile =
                SysIde.getInstance().getJavaFile(Ide.getActiveProject(), msgBundleJavaFileURL, null);
        }
        if (jotMsgBundleFile != null)
        {
            jotMsgBundleClass =
                getJavaUtil().getClassFromFile(jotMsgBundleFile, msgBundleClassName);
        }
    }

    /**
     * Get the intrerface to the Java Utilities
     */
    protected SysJavaUtil getJavaUtil()
    {
        return SysIde.getJavaUtil();
    }

    /**
     * Reads the resource strings using ResourceProvider object and returns them in Hashmap.
     */
    public HashMap readResourceStrings(String msgBundleClassName, String packageName, HashMap msgMap)
    {
        // A non-null map is returned untouched and no provider is initialized.
        if (msgMap == null) // No need to read resrc in the case of re-save
        {
            initResourceProvider();
            if (resourceProvider != null)
            {
                // Any provider that is not Jot-based is cast to RegularResourceProvider.
                if (resourceProvider instanceof JotBasedResourceProvider)
                {
                    URL msgBundleJavaFileURL = getMsgBundleJavaFileURL(msgBundleClassName, packageName);
                    refreshJotMsgBundleFile(msgBundleClassName,msgBundleJavaFileURL);

                    if (jotMsgBundleClass != null && !jotMsgBundleClass.equals(null))
                    {
                        ((JotBasedResourceProvider)resourceProvider).setMessageBundleJotClass(jotMsgBundleClass);
                    }
                }
                else
                {
                    ((RegularResourceProvider)resourceProvider).setMessageBundleClassName(packageName, msgBundleClassName);
                }

                if (resourceProvider.isAdditionalFileGenerationRequired())
                {
                    TextNode node = null;
                    TextBuffer textBuffer = null;
                    try
                    {

                        // The lookup is by find, not findOrCreate, so only an additional file that
                        // already exists is read.
                        node = (TextNode)NodeFactory.find(getURLForAdditionalResourceFile());
                        if (node != null)
                        {
                            textBuffer = node.acquireTextBuffer();
                            node.open();
                            String contents = textBuffer.getString(0, textBuffer.getLength());
                            resourceProvider.setAdditionalFileContents(contents);
                        }
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    finally
                    {
                        // The text buffer is released only if it was acquired.
                        if (textBuffer != null )
                        {
                            node.releaseTextBuffer();
                        }
                    }
                }
                // read the strings from message bundle file
                // later we should put logic here to decide which format to read.
                msgMap = resourceProvider.getResourceMap();
            }

            // When the input map is null, the result is never null; with no provider or no map
            // from it, an empty map is returned.
            if (msgMap == null)
            {
                msgMap = new HashMap(15);
            }
        }
        return msgMap;
    }

    public String getMsgBundleClass()
    {
        return getAttribute("MsgBundleClass");
    }

    public final String getResourceProviderId()
    {
        return getAttribute(RESOURCE_PROVIDER_ID);
    }

    public final void setResourceProviderId(String resProvId)
    {
    }

    public void saveBean(String msgBundleClassName, String packageName, HashMap msgMap,
                         boolean generateFile, boolean flagToAddToStructurePane) throws Exception
    {
        initResourceProvider();

        URL msgBundleJavaFileURL = getMsgBundleJavaFileURL(msgBundleClassName, packageName);

        // If flag to re-load the bundle-file is true, then re-load the bundle file again and do the operations
        // to readd as it work for new file.
        if (flagToAddToStructurePane)
        {
            // The existing bundle class is looked up before generation so an already generated
            // file is known to the provider.
            refreshJotMsgBundleFile(msgBundleClassName, msgBundleJavaFileURL);
        }

        // Without generateFile, only the provider is initialized and the provider id step runs.
        if (generateFile)
        {
            createMsgBundleFile(msgBundleClassName, msgBundleJavaFileURL, msgMap, packageName, flagToAddToStructurePane);

            // In case of re-save since adf was closed and opened again; add node to structurepane;
            // add the msgbundle java file to project only if it doesn't exist now; to avoid many excp.
            if (flagToAddToStructurePane)
            {
                addNodeToStructurePane(msgBundleJavaFileURL);
            }

            // create the additional file required by the resource provider
            if (resourceProvider != null && resourceProvider.isAdditionalFileGenerationRequired())
            {
                createAdditionalResourceFile(msgMap);
            }
        }

        if (getResourceProviderId() == null && resourceProvider != null)
        {
            setResourceProviderId(resourceProvider.getId());
        }
    }

    /****************************************************************************************
     *  This routine runs the given code in a file change transaction for the project. This
     *  helps in making multiple file changes under one transaction.
     ***************************************************************************************/
    protected void runInProjectTransaction(Runnable runnable, Object ideProject, Object theFile)
    {
        // Transactions nest: a new set of file changes is begun and committed only when none is
        // already open for this project and file. Otherwise the runnable joins the open set and
        // the outer owner commits.
        boolean inTxn = getJavaUtil().isInFileChanges(ideProject, theFile);

        // start a transaction
        if (!inTxn)
            getJavaUtil().beginFileChanges(ideProject, theFile);

        try
        {
            // run the actual code
            runnable.run();

            // commit the transaction
            if (!inTxn)
                getJavaUtil().commitFileChanges(ideProject, theFile);
        }
        catch (RuntimeException ex)
        {
            // Inside an outer transaction the exception is rethrown so the owner of that
            // transaction decides whether to abort.
            if (inTxn)
                throw ex;

            // The transaction is owned here, so it is aborted and the exception is swallowed; the
            // caller gets no sign that the runnable failed.
            getJavaUtil().abortFileChanges(ideProject, theFile);
        }
    }

    protected Object createJavaFile(URL fileURL)
    {
        try
        {
            // Null is returned for a null URL, when the file path cannot be guaranteed, or when
            // any exception occurs.
            if (fileURL != null)
            {
                // Create the file if it doesn't already exist.
                if (JboFileUtil.guaranteeFilePath(fileURL))
                {
                    Element node = NodeFactory.findOrCreate(fileURL);
                    return getJavaUtil().getJavaFile(getProject(),node, fileURL);
                }
            }
        }
        catch (Exception  e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Creates the msg bundle file and generates the map into it. The file changes are
     * aborted if anything fails.
     */
    protected void createMsgBundleFile(String msgBundleClassName, URL msgBundleJavaFileURL,
                            HashMap msgMap, String packageName, boolean flagToAddToStructurePane)
    {
        if (msgMap != null)
        {
            jotMsgBundleFile = createJavaFile(msgBundleJavaFileURL);

            if (jotMsgBundleFile != null)
            {
                try
                {
                    getJavaUtil().beginFileChanges(Ide.getActiveProject(), jotMsgBundleFile);
                    try
                    {
                        getJavaUtil().addFileWriteLock(jotMsgBundleFile);
                        initMsgBundleFile(msgBundleClassName, msgBundleJavaFileURL, packageName);

                        // jotMsgBundleClass is set by initMsgBundleFile when the java file could
                        // be created. Generation is skipped without a class.
                        if (jotMsgBundleClass != null)
                        {
                            genMapInMsgBundle(packageName, msgBundleClassName, jotMsgBundleClass, msgMap);
                            msgMap = null;
                        }
                    }
                    finally
                    {
                        getJavaUtil().removeFileWriteLock(jotMsgBundleFile);
                    }
                    // The commit runs only after the write lock has been removed in the finally
                    // block.
                    commitJotMsgBundleFile();

                    if (flagToAddToStructurePane)
                    {
                      refreshJotMsgBundleFile(msgBundleClassName, msgBundleJavaFileURL);
                    }
                }
                catch (Throwable ex)
                {
                  // Any failure, including Errors, aborts the file changes begun above; the caller
                  // is not told.
                  getJavaUtil().abortFileChanges(Ide.getActiveProject(), jotMsgBundleFile);
                }
            }
        }
    }

    /*
     * This will add the bean for the message bundle to the structure pane.
     */
    public void addNodeToStructurePane(URL msgBundleJavaFileURL)
    {
        try
        {
            Project ideProject = Ide.getActiveProject();
            URL fileURL = msgBundleJavaFileURL;
            Node node = NodeFactory.findOrCreate(fileURL);
            // The node is saved and announced only when the project does not already contain the
            // file, so repeated saves do not add it twice.
            boolean nodeCreated = SysIde.getInstance().projectContainsFile(ideProject, fileURL);
            if (!nodeCreated)
            {
                node.save();
                UpdateMessage.fireChildAdded(ideProject, node); // Fire ChildAdded event
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    protected void initMsgBundleFile(final String msgBundleClassName, final URL msgBundleJavaFileURL,
                                     final String packageName)
    {
        final Object myFile = createJavaFile(msgBundleJavaFileURL);

        if (myFile != null)
        {
            Runnable runner =
                new Runnable()
                {
                    public void run()
                    {
                        getJavaUtil().initJboFile(null,myFile, packageName);
                        Object myClass =
                            getJavaUtil().initJboClass(myFile, getMsgBundleSuperClassName(), msgBundleClassName);
                        // The fields are assigned inside the transaction, before
                        // initJboConstructor, because that call reads jotMsgBundleClass.
                        jotMsgBundleFile = myFile;
                        jotMsgBundleClass = myClass;
                        getJavaUtil().initJboConstructor(jotMsgBundleClass, msgBundleClassName, false);
                    }
                };
            // When reached from createMsgBundleFile, file changes may already be open, in which
            // case this joins them instead of committing.
            runInProjectTransaction(runner, Ide.getActiveProject(), myFile);
        }
    }

    /** Method to generate Map properties in the bundle java file. Depending on type of resoure provider
     *  contents for the java bundle are geerated in 2 ways
     */
    protected void genMapInMsgBundle(String packageName, String msgBundleClassName,
                                     Object jotClass, HashMap msgMap)
    {
        if (resourceProvider != null)
        {
            // Jot-based providers edit the existing class through the provider. Any other provider
            // is treated as a RegularResourceProvider, which produces the whole class source as
            // text.
            if (resourceProvider instanceof JotBasedResourceProvider)
            {
                JotBasedResourceProvider rp = (JotBasedResourceProvider)resourceProvider;
                rp.setMessageBundleJotClass(jotClass);
                rp.generateMessageBundleClass(msgMap);
            }
            else
            {
                RegularResourceProvider rp =  (RegularResourceProvider)resourceProvider;
                rp.setMessageBundleClassName(packageName, msgBundleClassName);
                String classContents = rp.getMessageBundleClassContents(msgMap);

                JavaClass jc = (JavaClass)jotClass;
                SourceElement se = jc.getSourceElement();
                SourceFactory factory = SourceUtils.getFactory(se);
                SourceClass sc = factory.createClass(classContents);
                // The parsed class replaces the existing class element as a whole, so its previous
                // body is not kept.
                se.replaceSelf(sc);
            }
        }
    }

    /** Method creates additional file required by resource provider
     */
    protected void createAdditionalResourceFile(HashMap msgMap)
    {
        TextNode node = null;
        try
        {
            node = (TextNode)NodeFactory.findOrCreate(getURLForAdditionalResourceFile());
            TextBuffer textBuffer = node.acquireTextBuffer();
            String fileContents = resourceProvider.generateContentsForAdditionalFile(msgMap);

            // The whole buffer is cleared first so the file holds only the freshly generated
            // contents.
            textBuffer.removeToEnd(0);
            textBuffer.insert(0, fileContents.toCharArray());
            node.save();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (node != null)
            {
                node.releaseTextBuffer();
            }
        }
    }

    protected void commitJotMsgBundleFile()
    {
        getJavaUtil().commitFileChanges(Ide.getActiveProject(), jotMsgBundleFile);
    }

    public String getMsgBundleSuperClassName()
    {
        return JboBaseClasses.RUNTIME_MSGBUNDLE.getName();
    }

  /**
   * ============ Resource Accessor Methods Start ============
   * We have introduced the methods to make maintaining Node Resource Bundles
   * cleaner.
   *
   * Node Resource Bundle API's should be available via Node base class only:
   *
   *  setResourceString(String,String) --> Adds or modifies messageId and
   *                                       Resource Strings in the bundles
   *  getResourceString(String) --> Get's the Resource String
   *                                referred by key
   *  resetMsgMap() --> Clears or resets nodeMessageMap
   *
   *  Following methods should be called from Node Java File.
   *
   *  deleteEmptyNodeResourceBundle() --> Delete the NodeResourceBundle if it is empty
   *  updateNodeJavaFilesGenerated() --> Update NodeJavaFilesGenerated if file to be added
   *                                     is resource bundle
   *
   */
    protected ResourceBundleDef resourceBundleDef = null;
    protected ResourceBundleWrapper nodeResourceBundle = null;
    private ResourceDefFactory mResourceDefFactory = new JavaResourceDefFactory();

    /**
     * Set a Resource String and associate messageId with resource String entry in Message Bundles
     * Adds bundle-element to XML once the very first Resrouce String entered for Node
     *
     * @param messageId String key to be associated with this resource String
     * @param res Resource String to be added to the bundle
     */
    public void setResourceString(String messageId, String res)
    {
        setResourceString(messageId, res, true);
    }

    /**
     * Set a Resource String and associate messageId with resource String entry in Message Bundles
     * Adds bundle-element to XML once the very first Resrouce String entered for Node
     *
     * @param messageId String key to be associated with this resource String
     * @param res Resource String to be added to the bundle
     */
    public void setResourceString(String messageId, String res, boolean showWarning)
    {
        // Initialize NodeResourceDef and NodeResourceBundle
        if (nodeResourceBundle == null && AdfResourceBundleUtil.isEmptyString(res))
        {
            // An empty value never creates a bundle; it only loads one already persisted in the
            // XML.
            readResourceDefElement();
        }
        if (nodeResourceBundle == null && !AdfResourceBundleUtil.isEmptyString(res))
        {
            // A non-empty value creates the bundle if the XML has none.
            initNodeResourceBundleDef();
        }

        // If no bundle could be read or created, the value is dropped without notice.
        if (nodeResourceBundle != null)
        {
            AdfResourceBundleUtil.addEntry(messageId, res, null, nodeResourceBundle, showWarning);
        }
    }

    /**
     * Get the Resource String for the given messageId from NodeResourceBundle
     *
     * @param messageId String key to get the Resource String entry from NodeResourceBundle
     */
    public String getResourceString(String messageId)
    {
        // Initialize nodeResourceBundle
        if (nodeResourceBundle == null)
        {
            readResourceDefElement();
        }
        if (nodeResourceBundle != null)
        {
            // Any lookup failure, such as a missing key, yields null.
            try{
              return nodeResourceBundle.getString(messageId);
            }
            catch (Exception ex)
            {
              return null;
            }
        }
        return null;
    }

    /**
     * Delete the Node Resource Bundle for this Node if it is empty.
     */
    public void deleteEmptyNodeResourceBundle()
    {
        if (isNodeResourceBundleEmpty())
        {
            deleteNodeResourceBundleNode();
        }
    }

    /**
     * updates nodeJavaFilesGenerated count.
     * Anything which references node.getNodeJavaFilesGenerated() for Java Filse Jot Override of
     * the MessageBundle will actually be getter/setter from Node-Java. So default implementation
     * is null
     */
    public void updateNodeJavaFilesGenerated()
    {
        // Do nothing
    }

    /**
     * Delete the NodeResourceBundle
     */
    protected void deleteNodeResourceBundleNode()
    {
        if (nodeResourceBundle == null)
        {
            return ;
        }
        try
        {
            // A failed delete is ignored. Both fields are cleared regardless, so the next access
            // reads from XML again.
            ResourceBundleManager.getResourceBundleManager().deleteBundle(nodeResourceBundle);
        }
        catch (Exception ex) {}

        nodeResourceBundle = null;
        resourceBundleDef = null;
    }

    /**
     * check for NodeResourceBundle is empty or not
     *
     * @return boolean true for empty NodeResourceBundle else false
     */
    protected boolean isNodeResourceBundleEmpty()
    {
        // Having no bundle counts as empty.
        if (nodeResourceBundle == null)
        {
            return true;
        }
        Set keySet = nodeResourceBundle.keySet();

        if (keySet == null || keySet.isEmpty())
        {
            return true;
        }

        return false;
    }

    /**
     * updates Resource definition element in XML for Node
     */
    public void updateResourceDefElement()
    {
        /* Remove all ResourceBundle elements from Xml */
        removeResourceBundleElementFromXml();

        /* If NodeResourceBundle not null and NodeResourceBundleDef not null then add
         * bundle element to xml
         */
        if (nodeResourceBundle != null && resourceBundleDef != null)
        {
            /* if the NodeResourceBundle is Empty then delete it's Resource Bundle Node */
            if (isNodeResourceBundleEmpty())
            {
                // An empty bundle is deleted, and no ResourceBundle element is written back.
                deleteNodeResourceBundleNode();
            }
            else
            {
              // Existing ResourceBundle elements were removed above, so at most the one written
              // here remains.
              org.w3c.dom.Element resourceBundleElement = createAndAddElement(getNameSpaceUrl(), "ResourceBundle");
              createAndAddResourceChildElement(resourceBundleDef, resourceBundleElement);
            }
        }
    }

    /**
     * Removes ResourceBundle element from Xml
     */
    protected void removeResourceBundleElementFromXml()
    {
        NodeList list = getElementsByTagName("ResourceBundle");

        if (list != null && list.getLength() > 0)
        {
            for (int i = list.getLength() - 1; i >= 0; i--)
            {
                org.w3c.dom.Node node = list.item(i);
                if (node != null)
                {
                    removeChild(node);
                }
            }
        }
    }

    public ResourceBundleWrapper getResourceBundleWrapper()
    {
        return getResourceBundleWrapper(false);
    }

    public ResourceBundleWrapper getResourceBundleWrapper(boolean create)
    {
        // With create, a bundle may be created. Otherwise only a persisted one is read, and null
        // is possible.
        if (create)
        {
            initNodeResourceBundleDef();
        }
        else
        {
            // read the persisted resource bundle element if the bundle has not been initialized already
            readResourceDefElement();
        }
        return nodeResourceBundle;
    }

    public PropertyStorage getPropertyStorage()
    {
        return getProject();
    };
    /**
     * check whether the nodeResourceBundle is the default bundle for this project
     *
     * @return boolean returns true if the nodeResourceBundle is the default bundle for this project
     */
    public boolean isDefaultBundleForProject()
    {
        ResourceBundleWrapper resourceBundle = getResourceBundleWrapper();
        PropertyStorage pS = getPropertyStorage();
        // The property storage falls back to the active project when this object has none.
        if (pS == null)
        {
            pS = (PropertyStorage)Ide.getActiveProject();
        }
        if (resourceBundle == null)
        {
            // Without a bundle, the result depends only on the project's bundle creation policy.
            return ResourceBundleOptions.getInstance(pS).getBundleCreationPolicy()== 0;
        }
        else if (resourceBundle instanceof NodeResourceBundle)
        {
            return ResourceBundleUtils.isDefaultBundleForProject(pS,
                                                                ((NodeResourceBundle)resourceBundle).getBundleId());
        }
        else
        {
            // TODO:  extend ResourceBundleWrapper with isDefaultBundleForProject() ?
            return false;
        }
    }

    /**
     * Create the child element inside Resource element and then call the ResourceDef class to write out
     * child elements for that particular ResourceDef.
     * @param resourceBundleDef the resource definition to write out
     * @param resourceBundleElement the parent element
     * @return Element CreatedElement
     */
    private org.w3c.dom.Element createAndAddResourceChildElement(final ResourceBundleDef resourceBundleDef,
                                                        final org.w3c.dom.Element resourceBundleElement)
    {
        // A local Task subclass so the created element can be handed back out of run() after the
        // transaction manager executes it.
        class MyTask extends Task
        {
            protected org.w3c.dom.Element returnValue;

            public void run()
            {
              String nameSpaceURL = resourceBundleDef.getXMLElementNamespace();
              String elementName = resourceBundleDef.getXMLElementName();

              org.w3c.dom.Element elem = getDocument().createElementNS(nameSpaceURL, elementName);
              // The xmlns declaration is written only when the def's namespace differs from this
              // object's element, so the child keeps its own namespace when serialized.
              if (!nameSpaceURL.equals(getElement().getNamespaceURI()))
              {
                  elem.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", nameSpaceURL);
              }
              resourceBundleDef.writeObject(elem);
              resourceBundleElement.appendChild(elem);
              returnValue = elem;
            }
        }
        MyTask task = new MyTask();
        getTransactionManager().runTaskUnderTransaction("createAndAddResourceElement", task);
        return task.returnValue;
    }

    /**
     * Read the Resource Definition XML element and initialize the ResourceDef and bundle from it
     */
    protected void readResourceDefElement()
    {
        org.w3c.dom.Element elem = findChild("ResourceBundle");
        if (elem == null)
        {
          return;
        }

        NodeList nodeList = elem.getChildNodes();
        if (nodeList == null || nodeList.getLength() <= 0)
        {
          return;
        }

        // There should be only one ResourceDef element inside the bundle element
        org.w3c.dom.Element customResDefElement = null;
        for (int i = 0; i < nodeList.getLength() && customResDefElement == null; i++)
        {
          if (nodeList.item(i) instanceof org.w3c.dom.Element)
          {
            customResDefElement = (org.w3c.dom.Element)nodeList.item(i);
          }
        }
        if (customResDefElement == null)
        {
          return;
        }
        // The first element child is taken as the resource def element; whitespace and comment
        // nodes before it are skipped.
        String elementName = customResDefElement.getTagName();

        // Get the namespace information for  the element from the DOM object
        String nameSpace = customResDefElement.getNamespaceURI();
        // Without a namespace from the DOM, the literal xmlns attribute is used, which
        // createAndAddResourceChildElement writes whenever the def namespace differs from this
        // element's.
        if (nameSpace == null || nameSpace.length() <= 0)
        {
              nameSpace = customResDefElement.getAttribute("xmlns");  // user or other product defined Resource Def
        }

        ResourceDefFactory defFactory =
          ResourceFactoryManager.getResourceFactoryManager(nameSpace).findCustomResourceBundleFactory(elementName, nameSpace);

        // The resourceFactory is not found in dataservices registry and hence looking in
        // the Datatools/model registry
        if (defFactory == null)
        {
          // Fallback lookup in the design-time registry. If the element's namespace equals the
          // document's default namespace, the search ignores namespace. If the element has no
          // namespace, the document namespace is used. Any other namespace leaves defFactory null,
          // and nothing is read.
          String documentNameSpace = customResDefElement.getOwnerDocument().getDocumentElement().getAttribute("xmlns");
          if (nameSpace != null && nameSpace.length() > 0)
          {
            if (nameSpace.equals(documentNameSpace))
            {
              defFactory =
                      ResourceFactoryManager.getDTResourceRegistry().findCustomResourceBundleFactory(elementName, null);
            }
          }
          else
          {
            defFactory =
              ResourceFactoryManager.getDTResourceRegistry().findCustomResourceBundleFactory(elementName, documentNameSpace);
          }
        }

        // TODO: when defFactory is null?
        if (defFactory != null)
        {
          // The global ResourceBundleManager is swapped for a design-time
          // ResourceBundleManagerImpl while the bundle is built. Afterwards a new
          // ResourceBundleManagerRT is installed, not the instance that was replaced, and any code
          // holding the old manager keeps one whose types were cleared.
          ResourceBundleManager rm = ResourceBundleManager.getResourceBundleManager();
          ResourceBundleManagerImpl dtRM = null;
          if (rm instanceof ResourceBundleManagerRT)
          {
              dtRM = convertRTResourceManagerToDT(rm);
          }

          // 1. Create the same ResourceDef type
          resourceBundleDef = defFactory.createResourceBundle();
          // 2. create the ResourceBundleWrapper from the jrb bundle and call the readXML on that
          nodeResourceBundle = resourceBundleDef.createResourceBundle(getSourcePathURL(), customResDefElement);
          ResourceBundleManager.getResourceBundleManager().releaseBundle(nodeResourceBundle);
          if (dtRM != null)
          {
              ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes().clear();
              ResourceBundleManager.getResourceBundleManager();
              ResourceBundleManager.setResourceBundleManager(new ResourceBundleManagerRT());
          }
        }
    }

    /** removes the ResourceBundleManagerRT TypeResourceBundle and sets the ResourceBundleManagerImpl in its place
     *
     * @param rm ResourceBundleManager Manager
     * @return ResourceBundleManagerImpl
     */
    private ResourceBundleManagerImpl convertRTResourceManagerToDT(ResourceBundleManager rm)
    {
        // This clears the types of the runtime manager passed in before the design-time manager
        // replaces it globally. The caller is responsible for installing a runtime manager again
        // once it is done.
        rm.getResourceBundleTypes().clear();
        ResourceBundleManagerImpl dtRM = new ResourceBundleManagerImpl();
        ResourceBundleManager.setResourceBundleManager(dtRM);
        return dtRM;
    }

    /**
     * Initialize the Node Resource Bundle Definition by using the default
     * ResourceBundleType or using your own BundleType, if you have registered
     * for that Node.
     */
    protected void initNodeResourceBundleDef()
    {
        // First try reading it from the Xml. Otherwise create one
        readResourceDefElement();

        // return if the nodeResourceBundle and resourceBundleDef are instantiated
        if (nodeResourceBundle != null && resourceBundleDef != null)
        {
            // A bundle persisted in the XML takes precedence over creating a new one.
            return ;
        }
        ResourceBundleManager rm = ResourceBundleManager.getResourceBundleManager();
        ResourceBundleManagerImpl dtRM = null;
        Object projObject = getProject();
        PropertyStorage propertyStorage = null;
        if (projObject instanceof PropertyStorage)
        {
          propertyStorage = (PropertyStorage)projObject;
        }
        if (resourceBundleDef == null)
        {
            // Nothing can be created without property storage
            if (propertyStorage == null)
            {
              // Without property storage, both fields stay null and nothing is created.
              return;
            }
            if (rm instanceof ResourceBundleManagerRT)
            {
                /* since the rm is an RT implementation, it's types are not suitable to create the DT
                   bundle, so zap all the types and create a new impl */
                rm.getResourceBundleTypes().clear();
                dtRM = new ResourceBundleManagerImpl();
                ResourceBundleManager.setResourceBundleManager(dtRM);
            }

            // Give preference to user defined ResourceFactoryDef if available
            ResourceBundleType type = ResourceBundleUtils.getDefaultResourceBundleType(propertyStorage);
            // A custom factory registered for the project's default bundle type is preferred.
            ResourceDefFactory defFactory =
                ResourceFactoryManager.getResourceFactoryManager(AbstractResourceDef.NAMESPACE_URI).findCustomResourceBundleFactory(type);
            if (defFactory == null)
            {
                // This falls back to JavaResourceDefFactory unless it was replaced through
                // setDefaultResourceBundleFactory.
                defFactory = getDefaultResourceBundleFactory();
            }

            if (defFactory != null)
            {
                resourceBundleDef = defFactory.createResourceBundle();
            }
        }
        if (nodeResourceBundle == null && resourceBundleDef != null)
        {
            // Initialize the ResourceBundle and add it to Node

            nodeResourceBundle = resourceBundleDef.createResourceBundle(getPackageName(),
                                                                        getNode().getURL(),
                                                                        propertyStorage);
            ResourceBundleManager.getResourceBundleManager().releaseBundle(nodeResourceBundle);
            // This puts back the manager captured on entry. If a design-time manager was swapped
            // in above, the block below then replaces that manager with a fresh runtime one, so
            // the design-time manager never stays global.
            ResourceBundleManager.setResourceBundleManager(rm);
        }

        // This clears the types of whichever manager is current now, the one restored above,
        // before installing the new ResourceBundleManagerRT.
        if (dtRM != null)
        {
            /* a DT implementation was installed above, so restore an RT implementation. */
            ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes().clear();
            ResourceBundleManager.getResourceBundleManager();
            ResourceBundleManager.setResourceBundleManager(new ResourceBundleManagerRT());
        }
    }

    public ResourceDefFactory getDefaultResourceBundleFactory()
    {
        return mResourceDefFactory;
    }

    public void setDefaultResourceBundleFactory(ResourceDefFactory resourceDefFactory)
    {
        mResourceDefFactory = resourceDefFactory;
    }

    /**
     * resetMsgMap - implements by inheriting class
     */
    public void resetMsgMap()
    {
        // Do nothing
    }

    /**
     * Get the Package Name to be used while creating this Node's resource bundle
     *
     * @return default Package Name for Node Resource Bundle
     */
    protected String getPackageName()
    {
      // By default the bundle is created in the empty package.
      return "";
    }

    /**
     * ============ Resource Accessor Methods END ============
     */

    /**
     * Return true if resource bundles are supported
     **/
    public boolean canUseResourceBundles()
    {
      return true;
    }

    //
    // reLoadBundle
    //
    // just reload the exisiting bundle with the default resource bundle type as context.
    private void reLoadBundle()
    {
      if (nodeResourceBundle == null)
      {
        return;
      }
      String bundleId = nodeResourceBundle.getBundleId();
      ResourceBundleManager.getResourceBundleManager().releaseBundle(nodeResourceBundle);

      // look in resource bundle manager for other bundles with bundleId
      Object newBundle =
           SysIde.getInstance().getResUtil().getBundle(getPropertyStorage(), bundleId, true);
      if (newBundle != null)
      {
        if (((ResourceBundleWrapper)newBundle).getBundleId().equals(bundleId))
        {
          nodeResourceBundle = (ResourceBundleWrapper)newBundle;
          ResourceBundleManager.getResourceBundleManager().releaseBundle(nodeResourceBundle);
        }
      }
    }
}
