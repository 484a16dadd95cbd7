/*
 * Represents a CPX application-definition document as a navigator node, and keeps a lazily rebuilt
 * Application model of it. getAppDef builds that model from the document root and caches it. A DOM
 * change marks the model stale, then is turned into data-control id-change or delete events for
 * registered DataControlListeners, and is passed to every CpxChangeListener. Editing the
 * Configuration attribute of a BC4JDataControl adds the matching libraries to the project. The
 * grammar provider, metadata provider and indexing URL list are static, so all CPX nodes share
 * them once they are built.
 */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.share.common.ClassUtils;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.schema.SchemaFactory;
import oracle.adfdtinternal.model.ide.addins.AdapterAddinHelper;
import oracle.adfdtinternal.model.ide.addins.EventHandlerRegistry;
import oracle.adfdtinternal.model.ide.configurers.WebClientDataControlConfigurer;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.jdev.ContextFactory;
import oracle.adfdtinternal.model.ide.objects.ApplicationNodeObject;
import oracle.adfdtinternal.model.ide.xmled.editors.application.ApplicationGuiFactory;
import oracle.adfdtinternal.model.ide.xmled.editors.application.ApplicationXmlViewFactory;
import oracle.adfdtinternal.model.ide.xmled.listeners.CpxChangeListener;
import oracle.adfdtinternal.model.ide.xmled.listeners.DataControlChangeEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.DataControlDeleteEvent;
import oracle.adfdtinternal.model.ide.xmled.listeners.DataControlListener;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.share.SafeListenerManager;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboFileUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CpxNode extends BaseXmlNode
{
    //namespace
    public final static String NAMESPACE = "http://xmlns.oracle.com/adfm/application";
    /**
     * Used together with the root element name Application1012 when mCpxStyle is CPX_STYLE_1012;
     * any other style uses NAMESPACE and Application.
     */
    public final static String NAMESPACE_1012 = "http://xmlns.oracle.com/adfm/application1012";

    //Extension for CPX files
    public static final String EXT = JboFileUtil.DOTAPPDEFINITION_SUFFIX; 


    /** 
     * A constant defining the 1012 CPX style.
     * 
     * If needed other constants can be defined here.
     */
    public final static int CPX_STYLE_1012 = 1012;  
    
    /** 
     * A constant defining the default CPX style 
     */
    public final static int CPX_STYLE_DEFAULT = 0;  
    
    
    /**
     * Shared by every CpxNode. It is built on the first createGrammarProvider call and reused
     * afterwards.
     */
    protected static SchemaGrammarProvider grammarProvider = null;

    /**
    *  The CPX style of the document, either CPX_STYLE_DEFAULT or CPX_STYLE_1012.
    */    
    private int mCpxStyle = CPX_STYLE_DEFAULT; 
    /**
     * True only while getAppDef is building the model, so a nested getAppDef call made during the
     * build returns null instead of starting a second build.
     */
    private boolean buildingAppDef = false;
    
    /**
     * Static cache filled on the first getIndexingMetadataURLS call and never cleared, so every
     * CpxNode returns the same list.
     */
    private static ArrayList<URL> _metadatalist = null;

    public CpxNode()
    {
        super();
    }

    public CpxNode(URL url)
    {
        super(url);
    }
   
    public int getCpxStyle()
    {
      return mCpxStyle;
    }
    
    public void setCpxStyle(int cpxStyle)
    {
      mCpxStyle = cpxStyle;
    }
    
    public Icon getIcon()
    {
        return OracleIcons.getIcon("bindingcontext.png");
    }

    @Override
    protected String getDocumentNameSpace()
    {
       // Uses the same style test as getDocumentRootElementName, so the namespace and root name
       // always match: style 1012 gives Application1012 in the 1012 namespace.
       return mCpxStyle == CPX_STYLE_1012 ? NAMESPACE_1012 : NAMESPACE;
    }

    @Override
    protected String getDocumentRootElementName()
    {
        return mCpxStyle == CPX_STYLE_1012 ? "Application1012" :"Application";
    }

    @Override
    protected void intitalizeNewElement(Element element)
    {
        // Runs the base initialization first, then stamps the default attributes of a new CPX
        // root. ClientType Generic is the value configureProjectLibraries checks before it runs
        // the web client configurer.
        super.intitalizeNewElement(element);
        
        element.setAttributeNS(null, "id", "ADFApplication");
        element.setAttributeNS(null, "SeparateXMLFiles", "false");
        element.setAttributeNS(null, "Package", ".");

        element.setAttributeNS(null, "ClientType", "Generic");
    }

    // return an array of all the element categories which we care about
    // for this xml file.  Each element which has the "repeatable" attribute
    // set would make sense to list here.
    public ArrayList getCategoryElementNames()
    {
        // Builds a new list on each call, so a caller may change it without affecting later calls.
        ArrayList names = new ArrayList();
        names.add("pageMap");
        names.add("pageDefinitionUsages");
        names.add("dataControlUsages");
        return names;
    }
    
    /**
     * Cached model returned by getAppDef. It is rebuilt when modelChangedFlag is set and dropped
     * in closeImpl.
     */
    private Application appDef = null;
    /**
     * Set by modelChanged on DOM tree changes and cleared after a completed rebuild, marking
     * appDef as stale.
     */
    private boolean modelChangedFlag = false;

    public Application getAppDef()
    {       
       // Guard against re-entry: any getAppDef call reached while the model is being built gets
       // null, not a partly built appDef.
       if ( buildingAppDef ){
           return null;
       }
       else
       if ( modelChangedFlag || appDef == null )
       {
          buildingAppDef = true;
          try{
        
              // Each rebuild creates a new transaction manager over the project's XML context. The
              // Application and its node object share it, so both edit through the same
              // transactions.
              JDevXmlContext context = getXmlContext(getProject());
              Element root = getDocumentElement(context);
              JDevTransactionManager txnMgr = new JDevTransactionManager(context);
              
              ApplicationNodeObject xnObj = new ApplicationNodeObject(txnMgr);
              xnObj.setNode(this);
              
              if (root != null)
              {
                 // The designtime context is created for the project and pointed back at the new
                 // Application before initializeFromElement runs, so initialization sees a
                 // complete context.
                 appDef = new JdevApplication(txnMgr, context);
                 
                 appDef.setNodeObjectAsObject(xnObj);
                 appDef.setTransactionManager(txnMgr);

                 appDef.setDesigntimeContext(ContextFactory.create(getProject()));
                 appDef.getDesigntimeContext().setApplication(appDef);
                 
                 xnObj.setDesigntimeContext(appDef.getDesigntimeContext());
                 
                 appDef.initializeFromElement(txnMgr, root);
                 xnObj.initializeFromElement(txnMgr, root);
              }
              //if there was no element we should check if the document is valid
              else if ( !context.getModel().isDocumentValid()){
                 return null;
              }
          }
          finally{
                 // Runs in finally, so an exception or the early return cannot leave getAppDef
                 // stuck returning null.
                 buildingAppDef = false;
          }
          // Reached only after a build that did not return early.
          modelChangedFlag = false;
       }
       return appDef;
    }

    @Override
    public void modelChanged(XmlModelEvent modelEvent)
    {
        super.modelChanged(modelEvent);
        
        // Model events that do not change the DOM tree leave the cached model valid and fire
        // nothing.
        if ( !modelEvent.isDomTreeChanged() )
            return;
        
        modelChangedFlag = true;

        //check for data control id changes
        DataControlChangeEvent changeEvent = getDataControlIdChangeEvent(modelEvent);
        if ( changeEvent != null){
            fireDataControlIdChanged(changeEvent);
        }
        else{
            //check for data control deletes
            List dcDeleteEvents = getDataControlDeleteEvents(modelEvent);
            if ( dcDeleteEvents != null){
                for ( int i = 0; i < dcDeleteEvents.size(); i++){
                    DataControlDeleteEvent deleteEvent = (DataControlDeleteEvent)dcDeleteEvents.get(i);
                    fireDataControlDeleted(deleteEvent);
                }
            }
        }

        //Fire the CpxChangeListener
        SafeListenerManager cpxEventManager = EventHandlerRegistry.getCpxEventHandlers();
        for (Iterator i = cpxEventManager.iterator(); i.hasNext();)
        {
            CpxChangeListener listener = (CpxChangeListener) i.next();
            listener.modelChanged(modelEvent);
        }
  
            
    }
    
    private DataControlChangeEvent getDataControlIdChangeEvent(XmlModelEvent modelEvent){
        
        //check to see if a dataControl id changed, if so the UI
        //needs to update
        PropertyChangeEvent pce = getIdChangeEvent(modelEvent, "dataControlUsages");
        if ( pce != null){            
            // modelChangedFlag was set just before this call, so getAppDef rebuilds first and
            // findDataControl resolves the new id against the edited document.
            Application app = getAppDef();
            DataControlChangeEvent dce = new DataControlChangeEvent(pce,
                                                                    app.findDataControl((String)pce.getNewValue()),
                                                                    app);
            return dce;
        }
        
        else return null;
    }
    
    /**
     * Static, because it only walks the global registry of data control listeners and passes each
     * one the same event.
     */
    private static void fireDataControlIdChanged(DataControlChangeEvent dcChangeEvent){
             //fire data control events to listeners    
            SafeListenerManager dataControlEventManager = EventHandlerRegistry.getDataControlEventHandlers();
            for (Iterator i = dataControlEventManager.iterator(); i.hasNext();)
            {
                DataControlListener listener = (DataControlListener)i.next();
                listener.dataControlIdChanged(dcChangeEvent);
            }
    }
    
    /**
     * Builds a DataControlDeleteEvent for each deleted dataControl element that has an id. It
     * returns null when getDeletedElements reports nothing, otherwise a list that may be empty.
     */
    private List getDataControlDeleteEvents(XmlModelEvent modelEvent){
        String id = null;
        
        List dcDeletes = getDeletedElements(modelEvent, "dataControl");
        
        if ( dcDeletes != null){
            List deleteEvents = new ArrayList();
            
            for ( int i = 0; i < dcDeletes.size(); i++){
                Element dcDeleted = (Element)dcDeletes.get(i);
                
                if ( dcDeletes != null){
                    id = getNodeId(dcDeleted);
                }
                
                if ( id != null){
                    Application app = getAppDef();
                    DataControlDeleteEvent dde = new DataControlDeleteEvent(id, app);
                    deleteEvents.add(dde);
                }
            }

            return deleteEvents;
        }
        else return null;
    }
    
    private static void fireDataControlDeleted(DataControlDeleteEvent dcDeleteEvent){
            //fire data control delete event to listeners    
            SafeListenerManager dataControlEventManager = EventHandlerRegistry.getDataControlEventHandlers();
            for (Iterator i = dataControlEventManager.iterator(); i.hasNext();)
            {
                DataControlListener listener = (DataControlListener)i.next();
                listener.dataControlDeleted(dcDeleteEvent);
            }   
    }   

    /**
     * Built once for all CPX nodes. It adds the application schema, then the datacontrol schema,
     * then the adapter schemas registered by add-ins. If addSchema throws, the remaining schemas
     * are skipped, but the partly filled provider is still cached and returned.
     */
    public GrammarProvider createGrammarProvider(JDevXmlContext xmlContext)
    {
        if (grammarProvider == null)
        {
            grammarProvider = new SchemaGrammarProvider();
            
            try
            {
                URL url;
 
                url = SchemaFactory.getSchemaUrl(NAMESPACE);
                grammarProvider.addSchema(url);

                url = SchemaFactory.getSchemaUrl("http://xmlns.oracle.com/adfm/datacontrol");
                grammarProvider.addSchema(url);            
                AdapterAddinHelper.registerAdapterSchema(grammarProvider);
            }
            catch (GrammarException e)
            {
            }
        }
        return grammarProvider;      
    }  


    /**
     * Returning true makes createXmlModel register this node as a model listener, which is how
     * modelChanged gets called.
     */
    protected boolean consumesModelEvents()
    {
        return true;
    }
    
    protected void attributeUpdated(Node changedNode,
                               String sAttribute,
                               String sNewValue) {    
         // Only a change to the Configuration attribute on a BC4JDataControl element triggers
         // library setup, keyed by that element's id.
         if( sAttribute.equals("Configuration") && 
             changedNode instanceof Element &&
             changedNode.getNodeName().equals("BC4JDataControl") ) {
              String dcid = ((Element) changedNode).getAttribute("id");
              configureProjectLibraries(dcid, sNewValue);
         } 
    }

    /**
     * Finds the BC4J data control by id in the app model and loads a JBO configuration from its
     * application module. It then adds the JBO libraries for the chosen configuration and the
     * middle-tier libraries, and sets up the web client when the client type is Generic. Failures
     * in these steps are logged, not rethrown.
     */
    private void configureProjectLibraries(String dcName, String config)
    {
      Application appDef = this.getAppDef();  
      JUDTBC4JDataControl dc = (JUDTBC4JDataControl) appDef.findBC4JDataControl(dcName);
      JboAppModule jboAM = dc.getApplicationModule();      
      // A data control without an application module has nothing to configure, so no libraries are
      // added.
      if(jboAM==null)
      {
        return;
      }
      JboConfigFile jboConfig = new JboConfigFile();  
      jboConfig.loadFromBaseObject(jboAM);
      try
      {            
          // we need to add the JDBC jar if configuration is updated.
          // and also add the middle tier libs and the web libs.
          ProjectConfigurer.addJBOLibrariesToProject(getProject(), jboConfig, config, jboAM.getApplication());        
          ProjectConfigurer.addLibs(getProject(), ProjectConfigurer.getMiddleTierLibrariesList());
          
          if(appDef.getClientType().equals("Generic"))
          {
            WebClientDataControlConfigurer webDCConfig = new WebClientDataControlConfigurer();
            webDCConfig.configureProject(dc, getProject());
          }
      }
      catch(Exception e)
      {
        LogUtil.getLogger().throwing(this.getClass().getName() , "Configure Project Libraries", e);
      }          
                                   
    }

  protected void registerViewFactories(JDevXmlContext context)
  {
    context.registerViewFactory(new ApplicationXmlViewFactory());  
  }

  protected void registerGuiFactories(JDevXmlContext context)
  {
    context.registerGuiFactory(ApplicationGuiFactory.getInstance());
  }

    
  protected XmlModel createXmlModel(JDevXmlContext xmlContext,
                                    MetadataProvider metadataProvider) 
  {
     // Registering this node here is what routes the model's events to modelChanged.
     ApplicationXmlModel ret = new ApplicationXmlModel(metadataProvider);

     if (consumesModelEvents())
     {
         ret.addModelListener(this);
     }

     return ret;
  }

    @Override
    public List<URL> getIndexingMetadataURLS()
    {
        // Both metadata files are looked up through the ClassUtils class loader. Files not found
        // are skipped, so the cached list holds zero, one or two URLs.
        if( _metadatalist == null )
        {
            _metadatalist = new ArrayList<URL>();
            addMetadata(_metadatalist,"META-INF/cpx_xdf.xml");            
            addMetadata(_metadatalist,"META-INF/datacontrol_xdf.xml");    
        }
        return _metadatalist;
    }

    /**
     * Appends the resource URL only when the class loader finds it.
     */
    private void addMetadata(ArrayList<URL> metadataList, String metadataFileName)
    {
        URL metadataUrl = ClassUtils.getClassLoader().getResource(metadataFileName);
        if (metadataUrl != null)
        {
            metadataList.add(metadataUrl);
        }
    }

    @Override
    protected void closeImpl() throws IOException
    {
       try
        {
            // The catch rethrows unchanged; the finally clears appDef even if closing fails, so a
            // reopened node builds a new model.
            super.closeImpl();
        }
        catch ( IOException ex){
            throw ex;
        }
        finally
        {
            appDef = null;            
        }
    }

  /**
   * Static and shared by all CPX nodes. It stays null until a build succeeds.
   */
  private static MetadataProvider _metadataProvider = null;

  protected MetadataProvider createMetadataProvider(JDevXmlContext xmlContext, boolean isSourceModel)
  {
     // After the first success every node gets the same provider. A failed build leaves the cache
     // null, so the next call tries again.
     if (_metadataProvider != null) return _metadataProvider;

      URL adfconfigurl =
        SchemaFactory.class.getResource("/oracle/adfdt/model/schema/metadata/applicationmeta.xml");

      try
      {
          // Wraps the registry's datacontrol metadata provider with the standalone
          // applicationmeta.xml file, so both sources back the CPX model.
          MetadataProvider stockProvider =
              MetadataRegistry.getInstance().getMetadataProvider("http://xmlns.oracle.com/adfm/datacontrol");

            StandaloneMetadataFile file = 
                OracleStandaloneMetadataFactory.createStandaloneMetadataFile(adfconfigurl);

            StandaloneMetadataFileRegistry registry = new StandaloneMetadataFileRegistry();

            registry.addStandaloneMetadataFile(file);

            _metadataProvider = new StandaloneMetadataProvider(stockProvider, registry);

         return _metadataProvider;
      }
      catch ( Exception e)
      {
          // Logged and answered with null rather than thrown, so callers must handle a missing
          // provider.
          LogUtil.getLogger().throwing(this.getClass().getName() , "registerApplicationMetaDataProvider", e);
          return null;
      }
  }  

}
