/*
 * Builds ADF data controls by delegating to whichever registered adapter definition can handle the
 * selected node. getNodeClasses and canCreateDataControl both walk
 * AdapterDefinition.enumAdapters(). createDataControl(Context) then picks the first adapter that
 * can handle the node, initializes it, runs its UI and passes the resulting definition to
 * createDataControl(definition, properties). That method prepares the project, rejects a read-only
 * configuration, and then either creates a new adapter data control under a transaction or
 * re-initializes the existing one of the same name. It finishes by registering the control with
 * DataControlManager. Failures inside the main steps are reported in a dialog, or as a stack trace
 * when headless, and produce null.
 */
package oracle.adfdtinternal.model.ide.factories.adapter;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.adf.model.adapter.AbstractAdapter;
import oracle.adf.model.adapter.AbstractDefinition;
import oracle.adf.model.adapter.AdapterDefinition;
import oracle.adf.model.adapter.DTContext;
import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.DataControlManager;
import oracle.adfdt.model.datacontrols.JUDTAdapterDataControl;
import oracle.adfdt.model.objects.Configuration;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.adfdtinternal.model.ide.DataControlFactory;
import oracle.adfdtinternal.model.ide.audit.structuredef.StructureDefinitionAnalyzer;
import oracle.adfdtinternal.model.ide.jdev.JdevUtils;
import oracle.adfdtinternal.model.ide.managers.ConfigurationManager;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BaseXmlNode;
import oracle.adfdtinternal.model.ide.navigator.nodes.DataControlConfigurationNode;
import oracle.adfdtinternal.model.ide.settings.ADFMSettings;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlReadOnlyException;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.bali.xml.share.TransactionToken;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.ProjectState;
import oracle.jdeveloper.model.JProjectLibraries;

import org.w3c.dom.Element;

public class DCFactoryAdapter implements DataControlFactory
{
    /**
     * Key in the properties map under which a caller can pass a TransactionToken;
     * setTransactionToken reads it and applies it to the configuration's transaction manager.
     */
    public static final String                           PROP_TRANSACTION_TOKEN  = "__TransactionToken__";
    
    public DCFactoryAdapter()
    {
    }


    /**
     * This method gets a list of the node classes on which we can generate data controls.  It iterates
     * over all available adapter definitions and for each adapter definition we query which node
     * classes it can generate from.
     */
    public Class[] getNodeClasses()
    {
        Class[] nodeClasses = null;
        // Collects classes from every adapter without removing duplicates, so a class supported by
        // two adapters appears twice in the result.
        List    nodes = new ArrayList();
        Iterator itAdapters = AdapterDefinition.enumAdapters();
        while (itAdapters.hasNext())
        {
            AdapterDefinition adapterDef = (AdapterDefinition)itAdapters.next();
            Iterator          sourceClasses = adapterDef.getSupportedSourceClasses();
            while (sourceClasses.hasNext())
            {
                Class nodeClass = (Class)sourceClasses.next();
                nodes.add(nodeClass);
            }

        }
        // With no registered adapters this yields an empty array, not null.
        nodeClasses = (Class[])nodes.toArray(new Class[nodes.size()]);
        return nodeClasses;
    }

    public boolean canCreateDataControl(Context context)
    {
        AdapterDefinition nodeAdapterDef = null;
        Object      obj = context.getElement().getData();
        // A node without data is rejected without consulting any adapter.
        if (obj != null)
        {
            Iterator  it = AdapterDefinition.enumAdapters();
            while (it.hasNext())
            {
                AdapterDefinition adapterDef = (AdapterDefinition)it.next();
                // Stops at the first adapter that accepts the data; the order comes from
                // enumAdapters.
                if (adapterDef.canHandle(obj))
                    return true;
            }
        }
        return false;
    }


    /**
     * This method is called in response to a user right clicking on a node which
     * has the potential of yielding one or more data controls and selecting the
     * 'Create Data Control' menu item.
     * @param context the context the user has right clicked on.
     * @return the data control created or null if nothing can be generated.
     */
    public DataControl createDataControl(Context context)
    {
        try
        {
            // This walks the adapters once just to decide; the loop below walks them again in the
            // same order, so a node accepted here also finds its adapter there.
            if (!canCreateDataControl(context))
                return null;

            Object      obj = context.getElement().getData();
            if (obj == null)
                return null;

            AdapterDefinition adapterDef = null;

            // Find the adapter definition responsible for the node the user right clicked on.
            Iterator          it = AdapterDefinition.enumAdapters();
            while (it.hasNext())
            {
                AdapterDefinition def = (AdapterDefinition)it.next();
                if (def.canHandle(obj))
                {
                    adapterDef = def;
                    break;
                }
            }
            if (adapterDef == null)
                return null;

            // Instantiate the adapter and initialize it with the node data
            AbstractAdapter adapter = adapterDef.createAdapterInstance();
            DTContext dtCtx = DTContext.getInstance();
            // The IDE context is stored under "jdev_context" so the adapter can reach it during
            // initialize and invokeUI.
            dtCtx.put("jdev_context", context);
            adapter.initialize(obj, dtCtx);

            // Invoke the UI
            if (!adapter.invokeUI())
                return null;

            // Create the definition object for the data control.
            AbstractDefinition dcDef = adapter.getDefinition();

            // Generate the data control and return it.
            return createDataControl(dcDef, new HashMap());
        }
        catch(Throwable ex)
        {
            String errMsg = ex.getLocalizedMessage();
            // getLocalizedMessage may return null; an empty string is substituted before it goes
            // to the dialog.
            if (errMsg == null) errMsg = "";
            // Command-line (headless) runs cannot show a dialog, so they print the stack trace
            // instead.
            if (!GraphicsEnvironment.isHeadless())
                MessageDialog.error(null, errMsg, AdfDtRes.getString(129), null);
            else
                ex.printStackTrace();
        }
        return null;
    }


    public DataControl createDataControl(AbstractDefinition dcDef) throws Exception
    {
        // Behaves like passing an empty properties map; 10 is only the initial capacity.
        return createDataControl(dcDef, new HashMap(10));
    }


    public DataControl createDataControl(AbstractDefinition dcDef, Map properties) throws Exception
    {
        if (dcDef == null)
            throw new Exception("Unexpected: null DC definition");

        // "_DC_PROJECT_" optionally names the target project; without it the IDE's active project
        // is used.
        Project dcProject = (Project)properties.get("_DC_PROJECT_");
        Project project = dcProject != null ? dcProject : Ide.getActiveProject();

        // If the definition asks for compilation and it fails, null is returned before the project
        // or the configuration is touched.
        if (dcDef.shouldCompileProjectOnCreate() && !ProjectManager.compileProject(project))
            return null;

        // Create a new DT context and set it on the definition.
        DTContext dtCtx = DTContext.getInstance();
        dcDef.setAdapterContext(dtCtx);

        ProjectState projState = new ProjectState(project);

        // Add ADF Model runtime libraries
        JProjectLibraries.getInstance(project).addLibrary("ADF Model Runtime");
        JProjectLibraries.getInstance(project).addLibrary("ADF Model Generic Runtime");
        // The XML parser library is removed and added again only when it was already present; a
        // project that lacks it does not gain it here.
        if (JProjectLibraries.getInstance(project).removeLibrary("Oracle XML Parser v2"))
            JProjectLibraries.getInstance(project).addLibrary("Oracle XML Parser v2");

        // Change notifications go out once, after all the library edits.
        projState.sendChangeNotifications();

        DataControlConfigurationNode cnode = ConfigurationManager.findOrCreateConfigurationNodeInProject(project);
        cnode.setProject(project);

        // The read-only check comes before any lookup or removal, so returning here leaves
        // DataControlManager unchanged; headless runs return null without a message.
        if (isReadOnly(project, cnode))
        {
            if (!GraphicsEnvironment.isHeadless())
                MessageDialog.error(null, AdfDtRes.getString(130), AdfDtRes.getString(129), null);
            return null;
        }

        Configuration configuration = cnode.getConfiguration();
        DataControl control = null;
        boolean isNewDataControl = true;

        control = configuration.findDataControl(dcDef.getName());
        // An existing control with this name leaves the manager here. It is added back at the end,
        // or before returning when the try block fails.
        if (control != null)
        {
            isNewDataControl = false;
            DataControlManager.getInstance().removeDataControl(control );
        }
        try
        {
            // The caller's token is applied before createAndInitDC runs its task through the same
            // transaction manager.
            setTransactionToken(properties, configuration);
            if (control == null)
            {
                JUDTAdapterDataControl newControl = createAndInitDC(dcDef, configuration, project, properties);
                if (newControl == null)
                    throw new Exception();
                configuration.addDataControl((DataControl)newControl); // This should really take JUDTAdapterDataControl
                control = configuration.findDataControl(dcDef.getName());
                control.setDefProject(project);
            }
            else
            {
                isNewDataControl = false;
                // Only adapter data controls are re-initialized from the new definition and have
                // their structure refreshed; other kinds keep their state but are still registered
                // again below.
                if (control instanceof JUDTAdapterDataControl)
                {
                    JUDTAdapterDataControl adapterDC = (JUDTAdapterDataControl)control;
                    adapterDC.setDefProject(project);

                    adapterDC.initializeFromDef(dcDef);
                    adapterDC.refreshStructure();
                }
            }

            JdevUtils.getConfigurationNodeObject(configuration).setProject(project);
            ADFMSettings.getInstance(project).setHasDataControls(true);
            // The project is compiled a second time after the control exists; this result is not
            // checked.
            if (dcDef.shouldCompileProjectOnCreate())
                ProjectManager.compileProject(project);
        }
        catch (XmlReadOnlyException e)
        {
            if (!GraphicsEnvironment.isHeadless())
            {
                MessageDialog.error(null, AdfDtRes.getString(130), AdfDtRes.getString(129), null);
            }
            else
            {
                e.printStackTrace();
            }
            // Only a pre-existing control is restored; a new one was never registered, so there is
            // nothing to add back.
            if (!isNewDataControl)
                DataControlManager.getInstance().addDataControl(control);
            return null;
        }
        catch (Throwable e)
        {
            if (!GraphicsEnvironment.isHeadless())
            {
                MessageDialog.error(null, e.getLocalizedMessage(), AdfDtRes.getString(129), null);
            }
            else
            {
                e.printStackTrace();
            }
            if (!isNewDataControl)
                DataControlManager.getInstance().addDataControl(control);
            return null;
        }
        // Reached only on success, for both new and updated controls; an updated control returns
        // to the manager after its removal above.
        oracle.adfdt.model.DataControlManager.getInstance().addDataControl(control);
        
        // don't run audit from command line mode
        if(!GraphicsEnvironment.isHeadless())
            StructureDefinitionAnalyzer.auditProject(Ide.getActiveWorkspace(), project);
                    

        return control;
    }

    public boolean compileProjectBeforeGenerating(Context ctx)
    {
        // This factory always reports that no compile is needed before generating.
        return false;
    }

    public DataControl getDataControl(String name)
    {
        return DataControlManager.getInstance().findDataControl(name);
    }

    /**
     * When configuration is null it is looked up from the project's configuration node without
     * creating one; if there is no project or no node, the method returns without doing anything.
     */
    public void setTransactionToken(Map properties, Configuration configuration)
    {
        if (configuration == null)
        {
            Project dcProject = (Project)properties.get("_DC_PROJECT_");
            Project project = dcProject != null ? dcProject : Ide.getActiveProject();
            if (project == null) return;

            DataControlConfigurationNode cnode = ConfigurationManager.findConfigurationNodeInProject(project);
            if (cnode == null)
                return;
            cnode.setProject(project);

            configuration = cnode.getConfiguration();
        }

        Object tok = properties.get(PROP_TRANSACTION_TOKEN);
        // The token is applied only when present and only to a JDevTransactionManager; any other
        // transaction manager ignores it.
        if (tok != null)
        {
            TransactionManager tm = configuration.getTransactionManager();
            if (tm instanceof JDevTransactionManager)
            {
                ((JDevTransactionManager)tm).setTransactionToken((TransactionToken)tok);
            }
        }
    }

    /**
     * Creates an element in the configuration's document for the new control and initializes the
     * control inside a transaction named "Create Data Control". It always returns the control it
     * constructed, and leaves adding it to the configuration to the caller.
     */
    private JUDTAdapterDataControl createAndInitDC(final AbstractDefinition def, final Configuration configuration, final Project project, Map properties) throws Exception
    {
        final JUDTAdapterDataControl adapterControl = new JUDTAdapterDataControl();
        final Element elem = configuration.getDocument().createElementNS(adapterControl.getNameSpaceUrl(), adapterControl.getXMLElementTag());
        Task            task = new Task()
        {
            public void runHandlingExceptions() throws Exception
            {
                adapterControl.initializeFromElement(configuration.getTransactionManager(), elem);
                adapterControl.setId(def.getName());
                adapterControl.initializeFromDef(def);
                adapterControl.setDefProject(project);
                // Only a caching mode of 0 caches the structure definition against the project;
                // other modes skip it.
                if (def.getCachingMode() == 0)
                    adapterControl.cacheStructureDefinition(project);

                String defClass = def.getStructure().getFullName();
                adapterControl.setDefinitionClass(defClass);
                adapterControl.setDefProject(project);
            }
        };
        TransactionManager tm = configuration.getTransactionManager();
        tm.runTaskUnderTransaction("Create Data Control", task);
        return adapterControl;
    }
    
    //
    // returns true if the file is read only and cannot be edited
    //
    private boolean isReadOnly( Project proj, BaseXmlNode node )
    {
        // The context carries only the project and the configuration node, which is enough for
        // XMLSourceNode to find the node's XML model.
        Context ctx = new Context( null, null,  proj, node );
        JDevXmlContext xmlCtx = XMLSourceNode.getXmlContext(ctx);

        // The anonymous subclass answers with the model's own read-only flag; run executes runImpl
        // against the model passed to it.
        GetReadOnlyStatus readonly = 
            new GetReadOnlyStatus()
            {
                protected Boolean runImpl( AbstractModel model )
                {
                    return model.isReadOnly();
                }

            };
        
        return readonly.run(xmlCtx.getModel());
    }
    
    
        //
        // Utility class that reads the "readOnly" status from the XML model.
        //
    abstract class GetReadOnlyStatus extends ReadOnlyTask<Boolean>
    {
        protected boolean isReadOnly()
        {
            return _isReadOnly;
        }
        
        /**
         * The base default is false; the anonymous subclass in isReadOnly reports the model's flag
         * through runImpl instead of through this field.
         */
        protected boolean _isReadOnly = false;
    }

}
