/*
 * Registers the ADFm design-time support with the IDE when the add-in starts. initialize() runs
 * first and, in a fixed order, sets the MDS system properties and then registers recognizers,
 * editors, metadata providers, settings panels, migrators, history, audit, debugger and tester
 * hooks. Most of these steps key on the same node classes: DataControlConfigurationNode, CpxNode,
 * BindingContainerXmlNode and BeanModelXmlNode. Because the add-in also registers itself as an
 * IdeListener, addinsLoaded runs later, once all add-ins are loaded; it does the work that is
 * deferred until then, such as registering data control factories and creating singletons. The
 * nested MyListener sets the panel visibility of each ADFm editor layout.
 */
package oracle.adfdtinternal.model.ide.addins;

import java.net.URL;
import java.util.List;

import oracle.adf.share.dt.config.ADFConfigFactory;
import oracle.adfdt.debug.breakpoint.BreakpointActions;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.managers.FactoryManager;
import oracle.adfdt.model.objects.DefaultBindingFactoryImpl;
import oracle.adfdt.model.schema.SchemaFactory;
import oracle.adfdtinternal.model.ide.DataControlFactoryManager;
import oracle.adfdtinternal.model.ide.audit.ADFMAuditProvider;
import oracle.adfdtinternal.model.ide.compiler.MetaFileCopyListener;
import oracle.adfdtinternal.model.ide.datacontrols.CpxTesterStarter;
import oracle.adfdtinternal.model.ide.datacontrols.DcxTesterStarter;
import oracle.adfdtinternal.model.ide.datatransfer.ConnMgrBasedDataControlTreeNodePluginFactory;
import oracle.adfdtinternal.model.ide.datatransfer.DBPanelBasedDataControlTreeNodePluginFactory;
import oracle.adfdtinternal.model.ide.datatransfer.GenericTableNodeDragHelper;
import oracle.adfdtinternal.model.ide.dbpanel.action.JDevGotoPageDefController;
import oracle.adfdtinternal.model.ide.factories.generic.DCFactoryGeneric;
import oracle.adfdtinternal.model.ide.insight.ADFVariableProvider;
import oracle.adfdtinternal.model.ide.jdev.JDevDataControlManager;
import oracle.adfdtinternal.model.ide.listeners.bc4j.JboContainerChangeListenerImpl;
import oracle.adfdtinternal.model.ide.listeners.mds.MDSContextChangeListener;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.migration.ProjectMigrator;
import oracle.adfdtinternal.model.ide.navigator.ADFMNavigatorContentFilter;
import oracle.adfdtinternal.model.ide.navigator.nodes.ADFMXMLSourceNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.objects.jui.JUDTJClientControlBindingFactory;
import oracle.adfdtinternal.model.ide.objects.JavaResourceDefFactory;
import oracle.adfdtinternal.model.ide.objects.PropertiesResourceDefFactory;
import oracle.adfdtinternal.model.ide.objects.XliffResourceDefFactory;
import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.settings.ADFMProjectSettingsPanel;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.adfdtinternal.model.ide.settings.ADFMSettingsPanel;
import oracle.adfdtinternal.model.ide.xmled.ContextSetupHook;
import oracle.adfdtinternal.model.ide.xmled.actions.AdfmBreakpointContextMenuListener;
import oracle.adfdtinternal.model.ide.xmled.actions.DisableBreakpointController;
import oracle.adfdtinternal.model.ide.xmled.actions.EnableBreakpointController;
import oracle.adfdtinternal.model.ide.xmled.actions.ToggleBreakpointController;
import oracle.adfdtinternal.model.ide.xmled.editors.application.ApplicationController;
import oracle.adfdtinternal.model.ide.xmled.editors.application.ApplicationEditorAddin;
import oracle.adfdtinternal.model.ide.xmled.editors.application.ApplicationModelessEditor;
import oracle.adfdtinternal.model.ide.xmled.editors.client.BindingEditorAddin;
import oracle.adfdtinternal.model.ide.xmled.editors.client.BindingEditorPreferredLayoutListener;
import oracle.adfdtinternal.model.ide.xmled.editors.client.PageDefinitionOverviewEditor;
import oracle.adfdtinternal.model.ide.xmled.editors.client.PageDefinitionEmbeddedController;
import oracle.adfdtinternal.model.ide.xmled.editors.common.debugger.BreakpointMediator;
import oracle.adfdtinternal.model.ide.xmled.editors.configuration.ConfigurationEditorAddin;
import oracle.adfdtinternal.model.ide.xmled.editors.configuration.ConfigurationModelessEditor;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionController;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionEditorAddin;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.PageDefinitionModelessEditor;
import oracle.adfdtinternal.model.ide.xmled.editors.pagedefinition.security.SecurityPoliciesAdapter;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionController;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionEditorAddin;
import oracle.adfdtinternal.model.ide.xmled.editors.structuredefinition.StructureDefinitionModelessEditor;
import oracle.adfdtinternal.model.ide.xmled.migration.ADFNodeMigrator;
import oracle.adfdtinternal.model.ide.xmled.migration.PageDefinitionParameterValueMigrator;
import oracle.adfdtinternal.model.ide.xmled.migration.WebXmlMigrator;
import oracle.bali.xml.addin.XMLEditorAddin;
import oracle.bali.xml.gui.jdev.XmlController;
import oracle.bali.xml.metadata.MetadataRegistry;
import oracle.bali.xml.metadata.MetadataSchemaRegistry;
import oracle.bali.xml.metadata.standalone.OracleStandaloneMetadataFactory;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFile;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataFileRegistry;
import oracle.bali.xml.metadata.standalone.StandaloneMetadataProvider;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.db.model.DBObjectNode;
import oracle.ide.editor.EditorManager;
import oracle.ide.history.HistoryManager;
import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.ContentSet;
import oracle.ide.model.ContentSetProvider;
import oracle.ide.model.DocumentInfo;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.Recognizer;
import oracle.ide.model.TextNodeHistorian;
import oracle.ide.model.Workspace;
import oracle.ide.model.panels.ProjectPropertiesDialog;
import oracle.ide.panels.Navigable;
import oracle.ide.util.dnd.DragDropManager;
import oracle.ide.xml.XMLRecognizer;
import oracle.javatools.datatransfer.DataTransferPluginRegistry;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.resourcebundle.ResourceBundleManager;
import oracle.javatools.resourcebundle.ResourceBundleType;
import oracle.jbo.dt.jdevx.jbotester.TesterStarterFactory;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.validation.RegisteredRulesPanel;
import oracle.jbodt.common.ResourceFactoryManager;
import oracle.jdeveloper.audit.AuditManager;
import oracle.jdeveloper.el.ELManager;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.JspSourceNode;
import oracle.jdeveloper.resource.ModelArb;
import oracle.mds.dt.MDSDesignTime;
import oracle.mds.dt.packaging.MarPackagingRegistry;
import oracle.mds.dt.packaging.MetadataContentSetProvider;

//------------------------------------------------------------------------------
// AdfDtAddIn
//
// JDeveloper addIn for ADFDT.  Installs custom editors/recognizers and
// metadata providers on IDE startup.
//   
//------------------------------------------------------------------------------
public final class AdfDtAddin implements Addin, IdeListener 
{
    // Node class of Java source files
    public static final Class JAVA_UIMODEL_EXPLORER = JavaSourceNode.class;

    /**
     * Base name passed to every registerPreferredLayoutListener call in registerNodeRecognizers,
     * so the page definition, application, structure definition, configuration and JSP binding
     * editors, and their code editor views, all share one named layout base.
     */
    private static final String PREFERRED_BASENAME  = "Xml Editing";

    //--------------------------------------------------------------------------
    // initialize
    //
    // Registers the ADFm editors, recognizers, providers and listeners.
    //--------------------------------------------------------------------------
    public void initialize() 
    {
        // Runs first, so both MDS flags already read "false" for every registration that follows
        // in this method, including registerMDSExtensions.
        initializeSystemProperties();
        
                                        // Register customizations for ADFm document type
        registerXmlEditorCustomizations();
        // Registers the datacontrol and validation namespaces separately; if one fails, it is only
        // logged, so the other and the rest of initialize still run.
        registerMetaDataProviders();    // Register meta data providers for v2 ADFm documents
        // Maps file extensions and XML root elements to the ADFm node classes and binds editors to
        // them; the history, MDS, copy listener and tester registrations below key on these same
        // node classes.
        registerNodeRecognizers();      // Register source node recognizers
        // Registers the ADFm node types with the MDS customization and MAR packaging registries,
        // plus an MDS config change listener.
        registerMDSExtensions();
        registerELProvider();           // Register our ELVariableProvider, ADFVariableProvider.
        registerSettings();             // Register ADFm settings panel
        // Copy listeners are added only when a compiler exists and the disableADFMFileValidation
        // property is unset.
        registerCopyTranslators();      // Register copy listeners for ADFm documents
        // Registering this instance as an IdeListener is what lets addinsLoaded run later, where
        // the work that has to wait for other add-ins is done.
        Ide.addIdeListener( this );     // Register us as IDE listener
        registerProjectMigrator();      // Register project migrator for ADFm
        registerDragHelpers();          // Register our drag target helpers
        registerGlobalAccelerator();    // Register global accelerator keys
        registerSchemas();              // Register schemas with javatools framework.
        registerContentsetProviders();
        registerAuditProviders();
        registerPolicyAdaptor();
        // Both binding factories go to the shared FactoryManager singleton; the default factory is
        // registered before the JClient control binding factory.
        FactoryManager.getInstance().registerFactory(DefaultBindingFactoryImpl.getInstance());
        FactoryManager.getInstance().registerFactory(JUDTJClientControlBindingFactory.getInstance());
        registerDefaultResourceDefs(); // register custom resource bundle factories
        // Gives the four ADFm node types a text historian, so the history manager tracks them.
        registerNodesWithHistory();
        registerDebugActionControllers();
        registerTesterStarter();
        // The navigator filter is added only when the ShowAdfmLogicalNodes system property is set.
        registerNavigatorFilter();
        // Business components applications tell the data control set of their changes.
        JboApplication.addApplicationInstanceListener(new JboContainerChangeListenerImpl());
    }

    /**
     * Registers the same TextNodeHistorian class for each of the four ADFm node classes, one call
     * per class, so all four share one kind of historian.
     */
    private void registerNodesWithHistory(){
      HistoryManager.getHistoryManager().registerHistorian(TextNodeHistorian.class, 
                                                           BindingContainerXmlNode.class);
      HistoryManager.getHistoryManager().registerHistorian(TextNodeHistorian.class, 
                                                           BeanModelXmlNode.class);
      HistoryManager.getHistoryManager().registerHistorian(TextNodeHistorian.class, 
                                                           CpxNode.class);
      HistoryManager.getHistoryManager().registerHistorian(TextNodeHistorian.class,
                                                           DataControlConfigurationNode.class);
    }
    
    
    /**
     * Registers ADFm node types with MDS. Page definitions and cpx files go to the customization
     * registry with false, while dcx and bean model files go with true. All four types go to the
     * MAR packaging registry.
     */
    private void registerMDSExtensions(){
      // The two node types that the loop below registers with the customization flag set to true.
      final Class[] staticNodeTypes = 
        new Class[]{ DataControlConfigurationNode.class, BeanModelXmlNode.class };

      // BindingContainerXmlNode and CpxNode are registered with the flag set to false, unlike the
      // two types in staticNodeTypes.
      MDSDesignTime.getInstance().getCustomizationRegistry().registerNodeType(
                                                              BindingContainerXmlNode.class, false);
      MDSDesignTime.getInstance().getCustomizationRegistry().registerNodeType(CpxNode.class, false);
      
      MDSDesignTime.getInstance().getMarPackagingRegistry().registerNodeType(
                                                              BindingContainerXmlNode.class);
      MDSDesignTime.getInstance().getMarPackagingRegistry().registerNodeType(CpxNode.class);
          
      
      // Each type in staticNodeTypes goes to the MAR packaging registry and then to the
      // customization registry with true.
      for(int i=0; i < staticNodeTypes.length; i++){
        MDSDesignTime.getInstance().getMarPackagingRegistry().registerNodeType(staticNodeTypes[i]);
        MDSDesignTime.getInstance().getCustomizationRegistry().registerNodeType(staticNodeTypes[i], true);
      }
      
      // Adds a content set provider whose name matches the ADFm project content set, so MAR
      // packaging treats that set as one that can hold metadata.
      MarPackagingRegistry marReg = MDSDesignTime.getInstance().getMarPackagingRegistry();
      marReg.registerContentSetProvider(new ADFmMetadataCSetProvider());
      // Adds a listener that the MDS design time notifies when its configuration changes.
      MDSDesignTime.getInstance().addConfigChangeListener(new MDSContextChangeListener());
    }    
    //--------------------------------------------------------------------------
    // registerSchemas
    //
    // Register schemas with javatools framework. 
    //--------------------------------------------------------------------------
    private void registerSchemas()
    {
        // Each schema is loaded as a class-path resource through SchemaFactory's class, using an
        // absolute path.
        URL metaDataURL = 
            SchemaFactory.class.getResource("/oracle/adfdt/model/schema/metadata/Insight_CustomTag_Metadata.xsd");
        // The two metadata schemas go to the javatools MetadataSchemaRegistry.
        MetadataSchemaRegistry.getInstance().registerSchema(metaDataURL);
        
        metaDataURL = 
            SchemaFactory.class.getResource("/oracle/adfdt/model/schema/metadata/TableMetaData.xsd");
        MetadataSchemaRegistry.getInstance().registerSchema(metaDataURL);

        metaDataURL = 
            SchemaFactory.class.getResource("/oracle/adfdt/model/schema/config/adfmConfig.xsd");
        // The ADFm config schema goes to ADFConfigFactory instead, keyed by the adfm config
        // namespace.
        ADFConfigFactory.registerSchema("http://xmlns.oracle.com/adfm/config", metaDataURL);
    }

    //--------------------------------------------------------------------------
    // registerCopyTranslators
    //
    // Registers ADFm's copy listeners,
    //--------------------------------------------------------------------------
    private void registerCopyTranslators()
    {
        // Both conditions must hold. Setting disableADFMFileValidation to any value, or having no
        // compiler, skips all four copy listeners.
        if( (oracle.ide.compiler.Compiler.getCompiler() != null) &&  
            (System.getProperty( "disableADFMFileValidation" ) == null))
        {
            // One MetaFileCopyListener is added per ADFm node class: dcx, bean model, page
            // definition and cpx.
            oracle.ide.compiler.Compiler.getCompiler().addCopyListener
                ( new MetaFileCopyListener( DataControlConfigurationNode.class ) );
            oracle.ide.compiler.Compiler.getCompiler().addCopyListener
                ( new MetaFileCopyListener( BeanModelXmlNode.class ) );
            oracle.ide.compiler.Compiler.getCompiler().addCopyListener
                ( new MetaFileCopyListener( BindingContainerXmlNode.class ) );
            oracle.ide.compiler.Compiler.getCompiler().addCopyListener
                ( new MetaFileCopyListener( CpxNode.class ) );
         }
    }

    //--------------------------------------------------------------------------
    // registerGlobalAccelerator
    //
    // Installs the keystroke context of the Goto Page Definition controller.
    //--------------------------------------------------------------------------
    private void registerGlobalAccelerator()
    {   
        // Uses the singleton Goto Page Definition controller so that its keystroke context is
        // installed once, at startup.
        JDevGotoPageDefController.getInstance().installKeyStrokeContext();
    }

    //--------------------------------------------------------------------------
    // registerDataTransferPlugins
    //
    // Registers all ADFm data transfer plugins.  Could be DBPanel based or 
    // connection manager based.
    //--------------------------------------------------------------------------
    public static void registerDataTransferPlugins( DataTransferPluginRegistry dtpr )
    {
        // Public and static so a caller can pass its own registry; initialize does not call it.
        // Registers the DB panel based factory first, then the connection manager based one.
        dtpr.registerFactory(new DBPanelBasedDataControlTreeNodePluginFactory());
        dtpr.registerFactory(new ConnMgrBasedDataControlTreeNodePluginFactory());
    }

    //--------------------------------------------------------------------------
    // registerDragHelpers
    //
    // register drag helper code here for various nodes in the panel.
    //--------------------------------------------------------------------------
    private void registerDragHelpers() 
    {
        // Attaches the generic table drag helper to every DBObjectNode instance, which makes
        // database objects draggable into ADFm targets.
        DragDropManager.getInstance().registerDragHelperForInstance( 
            new GenericTableNodeDragHelper(), DBObjectNode.class );
    }

    //--------------------------------------------------------------------------
    // registerMetaDataProvider
    //
    // Register ADFm metadata files for v2 documents.
    //--------------------------------------------------------------------------
    private void registerMetaDataProvider( String sNameSpace, URL providerUrl )
    {
        // Reads one metadata file from providerUrl into a fresh single-file registry, wraps it in
        // a StandaloneMetadataProvider built over the global base provider, and registers that
        // provider under sNameSpace.
        try
        {
            StandaloneMetadataFile file =
               OracleStandaloneMetadataFactory.createStandaloneMetadataFile(providerUrl);
            // A new registry is made per call, so each namespace's provider sees only its own
            // metadata file.
            StandaloneMetadataFileRegistry registry = new StandaloneMetadataFileRegistry();
            registry.addStandaloneMetadataFile(file);

            StandaloneMetadataProvider provider = new StandaloneMetadataProvider
               ( MetadataRegistry.getInstance().getBaseMetadataProvider(), registry);

            MetadataRegistry.getInstance().registerMetadataProvider(sNameSpace, provider);
        }
        catch(Exception e)
        {
            // Any exception is logged through LogUtil with the class and method name and then
            // printed, so a bad file does not stop initialize.
            LogUtil.getLogger().throwing
               ( this.getClass().getName(), "registerMetaDataProvider", e );
            e.printStackTrace();
        }
    }

    /**
     * Registers two namespace providers from class-path XML files, then lets PageDefinitionManager
     * set up its own metadata provider.
     */
    private void registerMetaDataProviders()
    {
        // create our datacontrol provider
        URL dataControlUrl =
           SchemaFactory.class.getResource("/oracle/adfdt/model/schema/metadata/datacontrolmeta.xml");

        URL validationMetadataUrl =
           SchemaFactory.class.getResource("/oracle/adfdt/model/schema/metadata/validationmeta.xml");

        // register our data control document provider
        registerMetaDataProvider( "http://xmlns.oracle.com/adfm/datacontrol", dataControlUrl );

        // register our validation document provider
        registerMetaDataProvider( "http://xmlns.oracle.com/adfm/validation", validationMetadataUrl );

        // Runs after the datacontrol and validation providers are registered.
        PageDefinitionManager.initializeMetadataProvider();

    }

    //--------------------------------------------------------------------------
    // registerXMLEditorCustomizations
    //
    // handles various XML customization requirements for our document type (ADFm).
    //--------------------------------------------------------------------------
    private void registerXmlEditorCustomizations()
    {
        // Installs a setup hook on XmlContext that applies the ADFm customizations to the XML
        // contexts it is given.
        XmlContext.registerSetupHook( new ContextSetupHook() );
    }

    //--------------------------------------------------------------------------
    // registerSettings
    //
    // Adds the ADFm settings panel, with the validation rules panel as its
    // child, to the project properties dialog.
    //--------------------------------------------------------------------------
    private void registerSettings()
    {   
        // The ADFm settings page. Its label comes from the ADFm IDE resource bundle and its
        // content from ADFMSettingsPanel.
        Navigable adfmSettings =
            new Navigable( AdfModelIdeRes.getString( AdfModelIdeRes.ADFM_SETTINGS ),
                           ADFMSettingsPanel.class );

        Navigable rulesNavigable =
             new Navigable( AdfModelIdeRes.getString( AdfModelIdeRes.REGISTERED_RULES ),
                            RegisteredRulesPanel.class);

        // Nests the registered rules panel under ADFm settings, so it appears as that page's child
        // in the dialog tree.
        adfmSettings.addChildNavigable( rulesNavigable );

        // Only the parent navigable is added, and the child comes with it.
        ProjectPropertiesDialog.addPanel(adfmSettings);
     }

    //--------------------------------------------------------------------------
    // registerELProvider
    //
    // Registers the ADFVariableProvider as EL variable provider.
    //--------------------------------------------------------------------------
    private void registerELProvider()
    {   
        // Makes the ADF variables known to the EL manager, for example for expression insight in
        // editors.
        ELManager.getELManager().registerVariableProvider( new ADFVariableProvider() );
    }

    //--------------------------------------------------------------------------
    // registerNodeRecognizers
    //
    // Registers the ADFm XML document types so the proper editors are
    // launched by the IDE.
    //
    // We also need to map root level elements to the node classes that are
    // constructed for these files.
    //--------------------------------------------------------------------------
    private void registerNodeRecognizers()
    {  
        //---------------------------------------
        // ADFm document types for structure pane
        //---------------------------------------
        Recognizer.mapExtensionToClass( ".dcx",  DataControlConfigurationNode.class);
        // Only .dcx and .cpx map by extension. The other ADFm types share .xml, so they are told
        // apart by root element further down.
        Recognizer.mapExtensionToClass( ".cpx",  CpxNode.class);

        //-------------------------------------------------------------
        // ADFm document type document information. for structure pane
        //-------------------------------------------------------------
        Recognizer.registerDocumentInfo
            ( DataControlConfigurationNode.class, new DocumentInfo
              ( AdfModelIdeRes.getString( AdfModelIdeRes.CONFIG_NODE_DESCRIPTION ), 
               OracleIcons.getIcon("structurepanetab.png")));

        // Each of the five ADFm node classes gets its own resource-bundle description, and all use
        // the same structure pane icon.
        Recognizer.registerDocumentInfo
            ( CpxNode.class, new DocumentInfo
              ( AdfModelIdeRes.getString( AdfModelIdeRes.CPX_NODE_DESCRIPTION ), 
                OracleIcons.getIcon("structurepanetab.png")));

       Recognizer.registerDocumentInfo
           ( BindingContainerXmlNode.class, new DocumentInfo
             ( AdfModelIdeRes.getString( AdfModelIdeRes.BINDING_CONTAINER_DESCRIPTION ), 
               OracleIcons.getIcon("structurepanetab.png")));

       Recognizer.registerDocumentInfo
           ( BeanModelXmlNode.class, new DocumentInfo
             ( AdfModelIdeRes.getString( AdfModelIdeRes.JAVABEAN_XML_DESCRIPTION ), 
               OracleIcons.getIcon("structurepanetab.png")));


       Recognizer.registerDocumentInfo
           ( ADFMXMLSourceNode.class, new DocumentInfo
             ( AdfModelIdeRes.getString( AdfModelIdeRes.ADFM_XML_DESCRIPTION ), 
               OracleIcons.getIcon("structurepanetab.png")));

       // A file whose root element is JavaBean becomes a BeanModelXmlNode.
       XMLRecognizer.mapRootElementToClass("JavaBean",
                                           BeanModelXmlNode.class);

       // Both DCContainer and pageDefinition roots map to BindingContainerXmlNode, so either form
       // of page definition opens in the same editors.
       XMLRecognizer.mapRootElementToClass("DCContainer",
                                          BindingContainerXmlNode.class);

       XMLRecognizer.mapRootElementToClass("pageDefinition",
                                         BindingContainerXmlNode.class);
       
       // MetadataDirectory roots become ADFMXMLSourceNode, the generic ADFm XML node.
       XMLRecognizer.mapRootElementToClass("MetadataDirectory",
                                          ADFMXMLSourceNode.class);       
        //------------------------------------------
        // Editor manager Document Type registration
        //------------------------------------------
        XMLEditorAddin.register(DataControlConfigurationNode.class, ".dcx",  null, false);
        // Three node classes share ".xml" here; which one a file becomes is decided by the root
        // element mappings above.
        XMLEditorAddin.register(BeanModelXmlNode.class, ".xml", null, false);
        XMLEditorAddin.register(BindingContainerXmlNode.class, ".xml", null, false);
        XMLEditorAddin.register(ADFMXMLSourceNode.class, ".xml", null, false);        
        XMLEditorAddin.register(CpxNode.class,  ".cpx", null, false);
    
        // All editor, menu, controller and layout registrations below are skipped when there is no
        // editor manager.
        EditorManager em = EditorManager.getEditorManager();

        if ( em != null )
        {
	            //---------------------------------
	            // ADFm text editor addin 
	            //---------------------------------
	            // PageDefinition editor
	            em.register( new PageDefinitionEditorAddin(),
	                         new Class[] { BindingContainerXmlNode.class });
	 
	            // Application editor
	            em.register( new ApplicationEditorAddin(),
	                         new Class[] { CpxNode.class });
	
	            // Structure Definition editor
	            em.register( new StructureDefinitionEditorAddin(),
	                         new Class[] { BeanModelXmlNode.class });
	                         
	            // The dcx configuration editor is bound to DataControlConfigurationNode.
	            em.register( new ConfigurationEditorAddin(),
	                         new Class[] { DataControlConfigurationNode.class });

	            // Bindings tab of a web page
	            em.register( new BindingEditorAddin(), new Class[] { JspSourceNode.class });
	            // JSP pages get a bindings editor. Its layout listener is tied to
	            // PageDefinitionOverviewEditor under the shared base name.
	            em.registerPreferredLayoutListener( JspSourceNode.class, PageDefinitionOverviewEditor.class,
	                                                PREFERRED_BASENAME, new BindingEditorPreferredLayoutListener() );
	            
				// The editor context menu is fetched again from the manager. The breakpoint
				// listener and all four XML controllers below attach to this one menu.
				ContextMenu editorMenu = EditorManager.getEditorManager( ).getContextMenu( );
				editorMenu.addContextMenuListener( new AdfmBreakpointContextMenuListener( ) );

				// register XMLController for our documents
				XmlController.registerXmlController( new ApplicationController( ), editorMenu );
				// Each XmlController is registered against the same editor context menu as the
				// application controller.
				XmlController.registerXmlController( new StructureDefinitionController( ), editorMenu );
				XmlController.registerXmlController( new PageDefinitionController( ), editorMenu );
				// The embedded page definition controller is registered alongside the standalone
				// PageDefinitionController.
				XmlController.registerXmlController( new PageDefinitionEmbeddedController( ), editorMenu );
				 
	            //----------------------------------------------------
	            // Register our preferred layout listeners for the
	            // ADFm editors:
	            //----------------------------------------------------
				//      Document Types,                    Modeless Editor,
				//      Preferred Layout base Name
				//      Preferred Layout Listener
				//----------------------------------------------------------------
				MyListener bindingContainerLayoutListener = new MyListener(Boolean.FALSE); // hides the component palette
	            // One listener created with FALSE serves both the modeless page definition editor
	            // and its code editor view, so the component palette is hidden in both.
	            em.registerPreferredLayoutListener( BindingContainerXmlNode.class,
	                                                PageDefinitionModelessEditor.class,
	                                                PREFERRED_BASENAME,
	                                                bindingContainerLayoutListener );

	            // The same binding container listener instance is reused for the code editor view.
	            em.registerPreferredLayoutListener( BindingContainerXmlNode.class,
	                                                CodeEditor.class,
	                                                PREFERRED_BASENAME,
	                                                bindingContainerLayoutListener );

	            // Application editor
	            MyListener listener = new MyListener();
	            // For cpx files, one MyListener (palette shown) is shared by the application
	            // editor and the code editor.
	            em.registerPreferredLayoutListener( CpxNode.class,
	                                                ApplicationModelessEditor.class,
	                                                PREFERRED_BASENAME,
	                                                listener );

	            em.registerPreferredLayoutListener( CpxNode.class,
	                                                CodeEditor.class,
	                                                PREFERRED_BASENAME,
	                                                listener );

	            // Structure Definition
	            listener = new MyListener();
	            // A new MyListener with the palette shown is shared by the structure definition
	            // editor and its code editor view.
	            em.registerPreferredLayoutListener( BeanModelXmlNode.class,
	                                                StructureDefinitionModelessEditor.class,
	                                                PREFERRED_BASENAME,
	                                                listener );

	            em.registerPreferredLayoutListener( BeanModelXmlNode.class,
	                                                CodeEditor.class,
	                                                PREFERRED_BASENAME,
	                                                listener );

	            // Data Control Configuration
	            listener = new MyListener();
	            // The dcx configuration editor and its code editor view share one listener with
	            // the palette shown.
	            em.registerPreferredLayoutListener( DataControlConfigurationNode.class,
	                                                ConfigurationModelessEditor.class,
	                                                PREFERRED_BASENAME,
	                                                listener );
	
        em.registerPreferredLayoutListener( DataControlConfigurationNode.class,
                                            CodeEditor.class,
                                            PREFERRED_BASENAME,
                                            listener );
        }
        }

    /**
     * Called from addinsLoaded, not initialize, so the generic factory is registered only after
     * all add-ins are loaded and after JDevDataControlManager has handled that event.
     */
    private void registerDataControlFactories()
    {
        DataControlFactoryManager.getInstance().registerDataControlFactory
           ( new DCFactoryGeneric() );
    }

    /**
     * Initializes the four migrators in order: project, ADF node, web.xml, then page definition
     * parameter values.
     */
    private void registerProjectMigrator()
    {
        ProjectMigrator.initProjectMigrator();
        ADFNodeMigrator.initProjectMigrator();
        WebXmlMigrator.initProjectMigrator();
        PageDefinitionParameterValueMigrator.initProjectMigrator();
    }

    /**
     * IDE callback run once every add-in is loaded. The data control manager is notified first,
     * then the factories are registered, and then the helper singletons are created.
     */
    public    void addinsLoaded( IdeEvent e )       
    {
        JDevDataControlManager.getInstance().doAddinsLoaded();
        registerDataControlFactories();
        // Class.forName loads and statically initializes the drop listener class. Any exception is
        // caught and ignored, so the rest of this method still runs.
        try
        {
            // Ensure the data panel drop listener class is loaded.
            Class.forName( "oracle.adfdtinternal.model.ide.dbpanel.DataPanelDropListener" );
        }
        catch( Exception x ) {}

        // Lets the adapter add-in helper do its own setup at this point in startup.
        AdapterAddinHelper.initialize();        
        // Called only for its side effect of creating the menu controller singleton; the returned
        // instance is discarded.
        AdfMenuController.getInstance();
		// Initializes the breakpoint mediator singleton once all add-ins are loaded.
		BreakpointMediator.getInstance( ).initalize( );    
    }
    /**
     * Both window callbacks are empty; they exist only to satisfy the IdeListener interface.
     */
    public    void mainWindowOpened( IdeEvent e )   {}    
    public    void mainWindowClosing( IdeEvent e )  {}


    //--------------------------------------------------------------------------
    // registerContentsetProviders
    //
    // register the content provider, which defines our ADFm content set in the
    // project properties.
    //--------------------------------------------------------------------------
    private void registerContentsetProviders()
    {
        // An anonymous provider keyed by ADFMSettings.CONTENT_SET_KEY, which is the same key
        // ADFmMetadataCSetProvider returns. That shared key links MDS packaging to this project
        // content set. Its display name comes from the ModelArb bundle.
        ContentSetProvider adfmContentSetProvider =
            new ContentSetProvider(ADFMSettings.CONTENT_SET_KEY,
                                   oracle.jdeveloper.resource.ModelArb.getString
                                     (51)) {

            // Leaves the defaults to ADFMSettings, passing the content set and the project from
            // the context; projectDir is not used.
            public void initContentSet(ContentSet contentSet,
                                       URL projectDir,
                                       Context context) {
                ADFMSettings.ensureContentSetDefaults(contentSet,
                                                      context.getProject());
            }
            // The answers below are fixed: folders show as packages, the URL path cannot be
            // extended, and Java sources are allowed.
            public boolean displayFoldersAsPackages() {
                return true;
            }
            public boolean canExtendURLPath(Project project) {
                return false;
            }
            public boolean canContainJavaSources() {
                return true;
            }
          // A new Navigable is built on each call. Its label is the literal "ADFm Sources" rather
          // than a bundle string, and it shows ADFMProjectSettingsPanel.
          public Navigable getNavigable() {
            return new Navigable("ADFm Sources",
                                 ADFMProjectSettingsPanel.class,
                                 null);
          }

        };
        
        // Makes the ADFm content set available to every project's content.
        ProjectContent.registerContentSetProvider(adfmContentSetProvider);
    }

  private void registerAuditProviders()
  {
    // The ADFm audit provider is registered once with the global audit manager.
    AuditManager.getAuditManager().register(new ADFMAuditProvider());
  }
 /**
  * Register the security policies adapter for the web page target type.
  */
  private void registerPolicyAdaptor(){
    // Registers the adapter under the web page target type, so security policy editing for web
    // pages uses it.
    SecurityPolicies.registerTargetType(SecurityPolicies.WEBPAGE_ADAPTOR, 
                                        new SecurityPoliciesAdapter());
  }
  
  /**
   * An inner (non-static) class that names the ADFm content set for MAR packaging and says that it
   * may hold metadata.
   */
  class ADFmMetadataCSetProvider implements MetadataContentSetProvider {
    
    public String getContentSetName(){
      return ADFMSettings.CONTENT_SET_KEY;
    }
    
    /**
     * Returns true for every workspace, project and content set, so no combination is ever
     * excluded.
     */
    public boolean canContainMetadata(Workspace app, Project proj, ContentSet cset){
      return true;
    }
  }
  
  /**
   * Register the default resource bundle type def factories that know how
   * to create the DC resource binding definitions for each default supported 
   * type, properties, java classes, and xliff files.
   */
  private void registerDefaultResourceDefs(){
    
    // Gets the resource bundle types the IDE knows about; a null list ends the method without
    // registering anything.
    List<ResourceBundleType> defaultTypes = 
      ResourceBundleManager.getResourceBundleManager().getResourceBundleTypes();
            
    if(defaultTypes == null){
      return;
    }
        
    // All three factories are registered with the manager for the adfm resourcebundle namespace.
    ResourceFactoryManager manager = 
      ResourceFactoryManager.getResourceFactoryManager("http://xmlns.oracle.com/adfm/resourcebundle");
      
    // Each type's extension is compared without regard to case, so ".XLF" picks the xliff factory.
    // An extension that matches none of .properties, .java or .xlf gets no factory.
    for(ResourceBundleType type:defaultTypes){
      String extType = type.getExtension();
      if(extType.equalsIgnoreCase(".properties")){
        manager.registerCustomResourceBundleFactory(type, 
                                                    new PropertiesResourceDefFactory());
      }else if(extType.equalsIgnoreCase(".java")){
        manager.registerCustomResourceBundleFactory(type, 
                                                    new JavaResourceDefFactory());      
      }else if(extType.equalsIgnoreCase(".xlf")){
        manager.registerCustomResourceBundleFactory(type, 
                                                    new XliffResourceDefFactory());
      }
    }
  }
  
  /**
   * Both flags are set globally with System.setProperty, so they hold for the whole IDE process
   * and not just for this add-in.
   */
  private void initializeSystemProperties(){
    // MDS runtime is turned off for ADFm and BC
    System.setProperty("oracle.adfm.usemds", "false");
    // The BC flag is set alongside the ADFm one, so both runtimes get the same MDS setting.
    System.setProperty("oracle.jbo.usemds", "false");
  }
  
  /**
   * Each action is checked for null separately, so a missing action skips only its own controller
   * and the others are still added.
   */
  private void registerDebugActionControllers(){
    if(BreakpointActions.TOGGLE_BREAKPOINT != null){
      BreakpointActions.TOGGLE_BREAKPOINT.addController(new ToggleBreakpointController());
    }
    
    if(BreakpointActions.DISABLE_BREAKPOINT != null){
      BreakpointActions.DISABLE_BREAKPOINT.addController(new DisableBreakpointController());
    }
    
    if(BreakpointActions.ENABLE_BREAKPOINT != null){
      BreakpointActions.ENABLE_BREAKPOINT.addController(new EnableBreakpointController());
    }
  }  
  
  /**
   * Registers tester starters for cpx and dcx nodes, so a tester can be launched from either kind
   * of file.
   */
  private void registerTesterStarter(){
    TesterStarterFactory.register(new CpxTesterStarter(), CpxNode.class);
    TesterStarterFactory.register
        (new DcxTesterStarter(), DataControlConfigurationNode.class);
  }
  
  private void registerNavigatorFilter() {
    // Any value of ShowAdfmLogicalNodes, however it is set, turns the filter on; when it is
    // absent, the navigator is left unfiltered.
    if (System.getProperty("ShowAdfmLogicalNodes") != null) {
        ContentLevel.addContentLevelFilter(new ADFMNavigatorContentFilter());
    }
  }

  /**
   * Sets three panel properties when a layout is first initialized. Palette visibility comes from
   * the constructor, while the inspector and data binding palette are always "true". For example,
   * MyListener(Boolean.FALSE) writes "false" to Layout.ShowPalette and "true" to the other two.
   */
  class MyListener implements PreferredLayoutListener {
    /**
     * Initialized to TRUE, but each constructor overwrites it; the no-argument constructor ends up
     * passing true.
     */
    private Boolean mShowComponentPalette = Boolean.TRUE;
    
    public MyListener() {
      // Delegates to the Boolean constructor with true, so the palette is shown.
      this(Boolean.valueOf(true));
    }

    public MyListener(Boolean showComponentPalette) {
        this.mShowComponentPalette = showComponentPalette;
    }

    public void onPreferredLayoutActivate(PreferredLayoutEvent event) {
    }

    /**
     * Runs when the layout is initialized, not on each activation; onPreferredLayoutActivate above
     * does nothing.
     */
    public void onInitializeLayout(PreferredLayoutEvent event) {
      Layout layout = event.getLayout();
      // Boolean.toString gives "true" or "false", which are the strings written as layout property
      // values.
      layout.setProperty("Layout.ShowPalette", mShowComponentPalette.toString());
      layout.setProperty("Layout.ShowInspector",Boolean.TRUE.toString());
      layout.setProperty("Layout.ShowDataBindingPalette",Boolean.TRUE.toString());
    }
  }
}
