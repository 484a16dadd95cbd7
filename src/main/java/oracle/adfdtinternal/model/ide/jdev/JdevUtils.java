package oracle.adfdtinternal.model.ide.jdev;

import java.io.CharArrayWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.library.JDevJarUtils;
import oracle.adfdt.library.JDevResourceService;
import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.BeanStructure;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.DataControlProjectConfigurer;
import oracle.adfdtinternal.model.ide.configurers.AdfClientProject;
import oracle.adfdtinternal.model.ide.datacontrols.JUDTBC4JDataControl;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BeanModelXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.CpxNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.objects.ApplicationNodeObject;
import oracle.adfdtinternal.model.ide.objects.BeanStructureNodeObject;
import oracle.adfdtinternal.model.ide.objects.ConfigurationNodeObject;
import oracle.adfdtinternal.model.ide.objects.PageDefinitionNodeObject;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.RemoveFromDiskCommand;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Dependable;
import oracle.ide.model.DependencyConfiguration;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.common.JBOClass;
import oracle.jbo.dt.jdevx.ui.config.ProjectConfigurer;
import oracle.jbo.dt.kava.ADFMKavaUtils;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jdeveloper.model.ProjectDependencyFactory;
import oracle.mds.dt.MDSDesignTime;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.exception.MethodInvocationException;

/**
 * Miscelleneous utilities to assist the design time
 */
public class JdevUtils
{
    /**
     * Holds a single application for the whole JVM. The setter replaces it and nothing here clears
     * it.
     */
    public static Application _kavaApplication = null;
    private static boolean _velocityInitialized = false;
    /**
     * Appended to the package path to locate a BC4J configuration, e.g. model/am/common/bc4j.xcfg.
     */
    private static final String BC4J_CONFIG = "common/bc4j.xcfg";
    
    /**
     * Outside a KAVA run the error is shown in a dialog over the main IDE window.
     */
    public static void reportExceptionToUser(Throwable ex)
    {
        //This condition would be true if the user is using KAVA as part of a wcs build; when this happens
        //just log the exception to the kava model logger.
        if (!ADFMKavaUtils.isRunningKava())
        {
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(),ex,AdfDtRes.getString(2),ex.getLocalizedMessage(),null);
        }
        else
        {
            LogUtil.getLogger().log(Level.SEVERE, ex.getMessage(), ex);
        }
    }
    
    public static void setKavaApplication(Application application)
    {
        _kavaApplication = application;
    }
    
    public static Application getKavaApplication()
    {
        return _kavaApplication;
    }
    
    /**
     * Simple utilty to run a runtime project visitor against a project
     * @param control
     * @param project
     */
    public static void runDataControlProjectConfigurer(DataControl control, Project project)
    {
        try
        {
            if (control == null)
                return;
              
            //ADFM should be reponsible for the framework library additions to the project
            //TODO: these should be determined by the framework for the component type not
            //the runtime class
            if (control != null && control instanceof JUDTBC4JDataControl)
            {
                JUDTBC4JDataControl bc4jdc = (JUDTBC4JDataControl) control;
                String configName = bc4jdc.getConfiguration();
                if (configName != null && bc4jdc.getApplicationModule() != null)
                {
                    JboConfigFile configFile = new JboConfigFile();
                    configFile.loadFromBaseObject(bc4jdc.getApplicationModule());
                    ProjectConfigurer.addJBOLibrariesToProject(project, configFile, configName, bc4jdc.getApplication());                    
                }
            }
             
               
            if ("".equals(control.getProjectConfigurer()) || 
                control.getProjectConfigurer() == null)
                return;
            
            String sClass = control.getProjectConfigurer();
            if (sClass == null) 
                return;
                
            // The configurer class is loaded by name and needs a public no-argument constructor. A
            // class that implements neither configurer type is silently ignored.
            Object cfg = JBOClass.forName(sClass).newInstance();
 
            if (cfg == null) {
                return;
            }
            
            if (cfg instanceof oracle.jbo.dt.common.ProjectConfigurer) 
            {
                // The common ProjectConfigurer receives no data control. Only
                // DataControlProjectConfigurer is passed the control.
                oracle.jbo.dt.common.ProjectConfigurer configurer = (oracle.jbo.dt.common.ProjectConfigurer)JBOClass.forName(sClass).newInstance();
                configurer.configureProject(null, project);                 
            } 
            else if (cfg instanceof DataControlProjectConfigurer) 
            {
                DataControlProjectConfigurer configurer = (DataControlProjectConfigurer)JBOClass.forName(sClass).newInstance(); 
                configurer.configureProject(control, project); 
            }     
            
        } 
        catch (Exception ex)
        {
            reportExceptionToUser(ex);
        }

    }
    
    /**
     * Runs once per JVM. If init throws, the flag stays false, so the next call tries again.
     */
    public static void initializeVelocity()
    {
        if (_velocityInitialized)
        {
            return;
        }
        try
        {
            // Velocity's own log output is routed to a logger that discards everything.
            Velocity.setProperty("runtime.log.logsystem", new VelocityLogger());
            // set the initial counter of #foreach to 0 instead of 1
            Velocity.setProperty( "directive.foreach.counter.initial.value", "0" ); 
            Velocity.init();
        }
        catch (Exception ex)
        {
            return;
        }
        _velocityInitialized = true;
    }
    
    /**
     * Process the specified velocity template
     * @param reader the reader that reads in the template
     * @param writer the writer to write result to
     * @param params to supply to the template processir
     */
    public static boolean processVelocityTemplate(Reader reader,Writer writer, Hashtable params)
    {
        boolean bRes = false;
        
        initializeVelocity();
        
        String sResult = "";
        VelocityContext context = new VelocityContext(params);
        try
        {
            bRes = Velocity.evaluate( context, writer, "ADF_Template", reader); 
        } 
        catch (MethodInvocationException mie)
        {
            // Reports the exception thrown by the template's method call, not the Velocity wrapper
            // around it.
            Throwable realCause = mie.getWrappedThrowable();
            _LOGGER.log(Level.SEVERE,"Error calling "+mie.getMethodName()+", cause: " , realCause);                        
            reportExceptionToUser(realCause);            
        } 
        catch (Exception ex)
        {
            reportExceptionToUser(ex);        
        }
        
        return bRes;
    }
    
    
    
    /**
     * Process the specified velocity template using supplied parameters
     * @param sTemplate Template string
     * @param params to supply to the template processir
     */
    public static String processVelocityTemplate(String sTemplate,Hashtable params)
    {
        Reader reader = new StringReader(sTemplate);
        CharArrayWriter writer = new CharArrayWriter();
        processVelocityTemplate(reader,writer,params);
        return new String(writer.toCharArray());
    }
    
    /**
     * A null project is allowed, but datacontrol must not be null because it is read
     * unconditionally.
     */
    private final static void setupProjectDependency( Context context, Project project, DataControl datacontrol )
    {
        Dependable mtDependable = null;
        URL url = null;

        //We can successfully create business component classes with a null project, silently return if that's the case.
        if ( project == null )
        {
            return;
        }
        // Determine if we have a library deployed to a repository.  If are then we will need to set a dependancy, if not
        // we will have to configure the project like is being done for non-dc bc4j components.
        
        url = ( datacontrol.getConfigurationParent() == null ) ? null : datacontrol.getConfigurationParent().getCreatedFrom();
        // A non-null created-from URL means the configuration was loaded from a deployed library,
        // so that jar is added to the project unless the configuration is already reachable.
        if ( url != null )
        {
            
            if ( !isAlreadyAvailable( datacontrol, project ) )
            {

                // add the jar to the project
               JDevJarUtils.projectCommand(Context.newIdeContext( project ), url , true, null, true, true);
            }
         
            // else if it's not a library deployed to repository then just set a dependancy 
        }
        else
        {
          
          // The data control came from source rather than a library, so link to its defining
          // project instead of adding a jar. Nothing is added when that project is the target
          // itself.
          Project srcProject = (Project)datacontrol.getDefProject();
          if (srcProject instanceof Project && !srcProject.equals(project) )
          {
              if (!isAlreadyAvailable( datacontrol, project ))
              {
                //The dependency factory may return null, so only add the dependency if one was found or created.
                try
                {
                  mtDependable = ProjectDependencyFactory.findOrCreate( (Element)datacontrol.getDefProject(), context.getWorkspace() ) ;

                  if ( mtDependable != null )
                  {
                     DependencyConfiguration.getInstance( project ).addDependency(mtDependable);
                  }
                }
                catch (java.lang.IllegalStateException ex)
                {
                    DependencyConfiguration.getLogger().log (Level.SEVERE, ex.getMessage(), ex);
                }
                catch (Exception ex) //catch all exceptions so they are not propagated out of this module
                {
                    JdevUtils.reportExceptionToUser(ex);
                }
                
              }
          }
        }
    }
    
    /**
     * Return true if the data control configuration is found in the
     * project, on its classpath or in a dependent project
     * @param datacontrol
     * @param project
     * @return true if the configuration is already available
     */
    public static boolean isAlreadyAvailable( DataControl datacontrol, Project project )
    {
        // Derives the resource path that identifies the configuration. For example, a
        // configuration named model.dc gives model/dc.dcx, and an unnamed one gives
        // DataControls.dcx. Without a configuration, package model.am gives
        // model/am/common/bc4j.xcfg, and no package gives common/bc4j.xcfg.
        String DCX_FILE_NAME = "DataControls.dcx";
        String relPath = null;
        Configuration configParent = datacontrol.getConfigurationParent();
        if (configParent != null)
        {                 
            String fullName = configParent.getFullName();
            if (fullName == null || fullName.length() == 0)
            {
                 relPath = DCX_FILE_NAME;
            }            
            else
            {
                relPath = fullName.replace('.', '/') + ".dcx";
            }
        }
        else
        {
            relPath = datacontrol.getPackageName();
            if (relPath == null|| relPath.length() == 0)
            {
                relPath = JdevUtils.BC4J_CONFIG;
            }
            else            
            {
                relPath = relPath.replace('.', '/') +"/"+ JdevUtils.BC4J_CONFIG;
            }
        }
        
        // Checks run from cheapest to widest: this project's content sets, then its classpath,
        // then the content sets of projects it depends on. Only direct dependencies whose source
        // is a Project are searched.
        if (relPath != null)
        {
            // See if the project local content contains a resource with the same relative path as the data control configuration
            if (isLocalContent(relPath, project))
                return true;
            
            //Check for a resource by the same name on the project classpath
            ClassLoader projectLoader = JDevResourceService.getInstance( project ).getClassLoader();
            if(projectLoader.getResource(relPath)  != null)
                return true;
            
            //Otherwise, start looking at the dependent projects contents if there are any
            Iterator<Dependable> deps = DependencyConfiguration.getInstance(project).getDependencies();
            while (deps.hasNext())
            {
                Dependable dep = deps.next();
                Element src = dep.getSource();
                if (src instanceof Project)
                {
                    if(isLocalContent(relPath, (Project)src))
                        return true;                        
                }
            }
        }
        return false;
    }
    
    /**
     * Check for the resource with supplied path in content sets of the project.
     * Check for Java and ADFM content sets
     *
     * @param relPath the rel path
     * @param project the project
     * @return true, if is local content
     */
    private static boolean isLocalContent(String relPath, Project project)
    {
        ContentSet javaContentSet = ProjectManager.getJavaContentSet(project);
        if(javaContentSet != null)
            if (javaContentSet.toQualifiedURL(relPath) != null)
                return true;

        ContentSet adfmContentSet = ADFMSettings.getInstance(project).getContentSet();
        if (adfmContentSet.toQualifiedURL(relPath) != null)
            return true;
        return false;    
    }
    
  
    /**
     * The page definition's node object must be a PageDefinitionNodeObject, or the cast throws.
     */
    public static Project getPageDefinitionProject(PageDefinition container)
    {
        PageDefinition basecontainer = container;
        PageDefinitionNodeObject nodeObject =
            (PageDefinitionNodeObject)basecontainer.getNodeObjectAsObject();
        return nodeObject.getProject();     
    }
    
    public static BindingContainerXmlNode getPageDefinitionNode(PageDefinition container)
    {
        PageDefinition basecontainer = container;
        PageDefinitionNodeObject nodeObject =
            (PageDefinitionNodeObject)basecontainer.getNodeObjectAsObject();
        return (BindingContainerXmlNode)nodeObject.getNode();     
    }
  
    
    public static PageDefinitionNodeObject getPageDefinitionNodeObject(PageDefinition container)
    {
        PageDefinition basecontainer = container;
        return (PageDefinitionNodeObject)basecontainer.getNodeObjectAsObject();     
    }
    
    public static void setPageDefinitionBundleClass(PageDefinition juForm,String bundle)
    {
        getPageDefinitionNodeObject(juForm).setMsgBundleClass(bundle);
    }
    
    
    /**
     * The application's node object must be an ApplicationNodeObject, or the cast throws.
     */
    public static Project getApplicationProject(Application application)
    {
        Application baseApplication = application;
        ApplicationNodeObject nodeObject =
            (ApplicationNodeObject)baseApplication.getNodeObjectAsObject();
        return nodeObject.getProject();   
    }
    
    public static CpxNode getApplicationNode(Application application)
    {
        Application baseApplication = application;
        ApplicationNodeObject nodeObject =
            (ApplicationNodeObject)baseApplication.getNodeObjectAsObject();
        return (CpxNode)nodeObject.getNode();   
    }
    
    public static void saveApplication(Application application)
    {
        getApplicationNodeObject(application).saveAndAddToProject();
    }
    
    public static ApplicationNodeObject getApplicationNodeObject(Application application)
    {
        Application baseApplication = application;
        return (ApplicationNodeObject)baseApplication.getNodeObjectAsObject();
    }
    
    public static Project getConfigurationProject(Configuration configuration)
    {
        ConfigurationNodeObject nodeObject =
            (ConfigurationNodeObject)configuration.getNodeObjectAsObject();
        return nodeObject.getProject();   
    }
    
    /**
     * Only this getter returns null for a missing node object. The others dereference it directly.
     */
    public static DataControlConfigurationNode getConfigurationNode(Configuration configuration)
    {
        ConfigurationNodeObject nodeObject =
            (ConfigurationNodeObject)configuration.getNodeObjectAsObject();
        
        if (nodeObject == null)
           return null;
        
        return (DataControlConfigurationNode)nodeObject.getNode();     
    }
    
    public static ConfigurationNodeObject getConfigurationNodeObject(Configuration configuration)
    {
        return (ConfigurationNodeObject)configuration.getNodeObjectAsObject();
    }

    
    /**
     * Expects the bean structure's node object to be a ConfigurationNodeObject.
     */
    public static Project getBeanStructureProject(BeanStructure beanStructure)
    {
        ConfigurationNodeObject nodeObject =
            (ConfigurationNodeObject)beanStructure.getNodeObjectAsObject();
        return nodeObject.getProject();   
    }
    
    /**
     * A failed save is reported to the user.
     */
    public static void saveBean(BeanStructure beanStructure)
    {
        try
        {
            getBeanStructureNodeObject(beanStructure).saveBean();
        }
        catch (Exception e)
        {
            reportExceptionToUser(e);
        }
    }
    
    public static BeanModelXmlNode getBeanStructureNode(BeanStructure beanStructure)
    {
        BeanStructureNodeObject nodeObject =
            (BeanStructureNodeObject)beanStructure.getNodeObjectAsObject();
        return (BeanModelXmlNode)nodeObject.getNode();     
    }
    
    public static BeanStructureNodeObject getBeanStructureNodeObject(BeanStructure beanStructure)
    {
        return (BeanStructureNodeObject)beanStructure.getNodeObjectAsObject();
    }
    
    /**
     * The order matters: the dependency or jar is wired up first, then the generic ADF client
     * setup runs, then the data-control-specific configurer. context and project must be a Context
     * and a Project, or the casts fail.
     */
    public static void configureClientProject( Object context, Object project, DataControl datacontrol )
    {
        setupProjectDependency( (Context)context, (Project) project, datacontrol );
        
        final AdfClientProject configurer = new AdfClientProject();
        configurer.configureProject( null, (Project) project );

        runDataControlProjectConfigurer( datacontrol, (Project) project );
    }
    
    private static final Logger _LOGGER = Logger.getLogger( JdevUtils.class.getName() );

    /**
     * @return the context of the current editor if one is open,
     *         otherwise the context of the main window's last active view
     */
    public static final Context getContext()
    {
        Context ctx = null;
        if (EditorManager.getEditorManager().getCurrentEditor() != null )
        {
            ctx = EditorManager.getEditorManager().getCurrentEditor().getContext();
        }
        else if (Ide.getMainWindow() != null )
        {
            ctx = Ide.getMainWindow().getLastActiveView().getContext();
        }
        
        return ctx;
    }

    /**
     * @return  the customizationEnable
     */
    public static boolean isCustomizationEnable()
    {
        final MDSDesignTime mdsInstance = MDSDesignTime.getInstance();
        if(mdsInstance != null)
            return mdsInstance.isCustomizationsEnabled( Ide.getActiveWorkspace() );
        
        return false;
    }

    /**
     * @return the customizationMode
     */
    public static boolean isCustomizationMode()
    {
        MDSDesignTime mdsInstance = MDSDesignTime.getInstance();
        if(mdsInstance != null)
            return mdsInstance.isCustomizationRole();

        return false;

    }
    
    /*Removes a specific node from a project and then removes it from disk*/
    public static boolean removeNodeFromProject(Project project, Node node)
    {
      
      //The IDE command handles removing the underlying file content, so no need to do it here.
      if (node != null)
      {
        // Detaches the node from the project before the command deletes its file.
        project.remove(node,false);
        RemoveFromDiskCommand rm = new RemoveFromDiskCommand();
        // The command acts on the element set in its context, so the node must be set before doit
        // runs.
        Context context = new Context(Ide.getActiveWorkspace(),project);
        rm.setContext(context);
        rm.setSilently(true);
        context.setElement(node);
        try 
        {  
          rm.doit();
        }
        catch (Exception e) 
        {
          _LOGGER.log(Level.WARNING, e.getMessage(), e);
          return false;
        }   
      }
      
      return true;
    }
    
}
