/*
 * Puts Create Data Control and Generate Bean Metadata on workspace navigator context menus and
 * carries out both commands. The factory manager creates one instance, registers it as controller
 * of both actions, and adds it as menu listener for each factory's node classes. menuWillShow
 * builds the shared menu items once and adds them, and handleEvent dispatches on the command ID.
 * Each command runs its work in a runnable driven by a progress bar while the wait cursor shows.
 * The fields _context, _factory and _progressBar carry state from the handler into that runnable
 * and are overwritten by every command.
 */
package oracle.adfdtinternal.model.ide;

import javax.swing.JMenuItem;

import oracle.adfdtinternal.model.ide.hooks.ADFmDTHook;
import oracle.adfdtinternal.model.ide.managers.ProjectManager;
import oracle.adfdtinternal.model.ide.objects.builders.BeanStructureDefinitionBuilder;
import oracle.adfdtinternal.model.ide.resource.AdfModelIdeRes;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.dialogs.ProgressBar;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.icons.OracleIcons;
import oracle.jdeveloper.model.JavaSourceNode;

public class DataControlFactoryMenuListener
    implements ContextMenuListener, Controller {

    public static final String NEW_DATACONTROL_STR = "DataDefNewDataControlCommand";
    /**
     * findOrCreateCmdID maps the command name to an int ID, which handleEvent compares against to
     * pick the command.
     */
    public static final int NEW_DATACONTROL_ID = Ide.findOrCreateCmdID(NEW_DATACONTROL_STR);
    /**
     * The label is the resource string with its mnemonic marker stripped, and the mnemonic key
     * code is read from the same string.
     */
    public static final IdeAction NEW_DATACONTROL_ACTION =
        IdeAction.get(NEW_DATACONTROL_ID,null,
                      StringUtils.stripMnemonic(AdfModelIdeRes.getString(AdfModelIdeRes.CREATE_DATA_CONTROL)),
                      "",
                      new Integer(StringUtils.getMnemonicKeyCode(AdfModelIdeRes.getString(AdfModelIdeRes.CREATE_DATA_CONTROL))),
                      null,null,true);
    /**
     * Created by the first menuWillShow and reused for every later popup, so its enabled state is
     * shared by all menus.
     */
    public static JMenuItem NEW_DATACONTROL_MI = null;            

    // For Generate Bean Metadata command
    public static final String NEW_BEAN_METADATA_STR = "DataDefNewBeanMetadataCommand";
    public static final int NEW_BEAN_METADATA_ID = Ide.findOrCreateCmdID(NEW_BEAN_METADATA_STR);
    public static final IdeAction NEW_BEAN_METADATA_ACTION =
        IdeAction.get(NEW_BEAN_METADATA_ID, null,
                      StringUtils.stripMnemonic(AdfModelIdeRes.getString(AdfModelIdeRes.CREATE_BEAN_METADATA)),
                      "",
                      new Integer(StringUtils.getMnemonicKeyCode(AdfModelIdeRes.getString(AdfModelIdeRes.CREATE_BEAN_METADATA))),
                      null, null, true);
    public static JMenuItem NEW_BEAN_METADATA_MI = null;

  /**
   * Assigned before start; the runnable's finally calls setDoneStatus on it so that waitUntilDone
   * returns.
   */
  private ProgressBar _progressBar;
  /**
   * The context of the command in progress, read by the runnable and by the no-argument
   * handleCreateDataControl.
   */
  private Context _context;
  private DataControlFactory _factory;
  /**
   * When false, menuWillShow adds nothing to the popup.
   */
  private boolean _enableFactories = true;

  public DataControlFactoryMenuListener() {
    super();
    // The ADFm design-time hook must be registered before construction, since its flag is read
    // here.
    Object hook =
      ExtensionRegistry.getExtensionRegistry().getHook(ADFmDTHook.NAME);
    
    ADFmDTHook adfmdtHook = (ADFmDTHook)hook;
    _enableFactories = adfmdtHook.enableDataControlFactories();
  }

  /**
   * Until this runs, the actions do not reach handleEvent; the manager calls it once from its
   * static initializer.
   */
  public void addToController(){
        NEW_DATACONTROL_ACTION.addController(this);
    
    // Handling of Generate Bean Metadata command
    NEW_BEAN_METADATA_ACTION.addController(this);
  }

    /**
     * Show menu "Create Data Control" is required.
     */
    public void menuWillShow(ContextMenu popup){
        if (!_enableFactories) {
            return;
        }
        // The item is built from the first popup that shows and kept in the static field.
        if(NEW_DATACONTROL_MI == null){
            NEW_DATACONTROL_MI =  popup.createMenuItem(NEW_DATACONTROL_ACTION);
            NEW_DATACONTROL_MI.setIcon(OracleIcons.getIcon("databinding.png"));
        }
        // A separator always goes in before the added items.
        popup.addSeparator();
        
        popup.add(NEW_DATACONTROL_MI);
        if(NEW_BEAN_METADATA_MI == null)
            NEW_BEAN_METADATA_MI = popup.createMenuItem(NEW_BEAN_METADATA_ACTION);
        // The bean metadata item is offered only for Java source nodes, while the data control
        // item appears for every node class this listener is registered on.
        if(popup.getContext().getElement() instanceof JavaSourceNode)
            popup.add(NEW_BEAN_METADATA_MI);
    try{
      // Disable the Create Data Control if there is more than one selected nodes
      if (popup.getContext().getSelection().length > 1)
      NEW_DATACONTROL_MI.setEnabled(false);
      else
        NEW_DATACONTROL_MI.setEnabled(true);
    } catch (Exception e) {
      // Any failure while reading the selection leaves the item disabled instead of breaking the
      // popup.
      NEW_DATACONTROL_MI.setEnabled(false);
    }
    }
    
    public void menuWillHide(ContextMenu popup){}

    /**
     * Do we get called for the default action?
     */
    public boolean handleDefaultAction(Context context){
        // Returning false leaves the default action to other handlers.
        return false;
    }
    
    /**
     * Handles the Create Data Control and Generate Bean Metadata
     * commands for the given context.
     */
    public boolean handleEvent(IdeAction action, Context context){
        boolean bReturn = false;
        // A command ID matching neither action falls through and returns false.
        int cmdId = action.getCommandId();
        if(cmdId == NEW_DATACONTROL_ID){
            bReturn = handleCreateDataControl(context);
        }
        else if(cmdId == NEW_BEAN_METADATA_ID) {
            bReturn = handleCreateBeanMetadata(context);
        }
        return bReturn;
    }
    
    /**
     * Builds bean structure metadata for the selected Java source while a progress bar runs,
     * returning once the work has finished.
     */
    private boolean handleCreateBeanMetadata(Context context) {
        
        // The cast to JavaSourceNode happens inside the runnable, so a node of another type fails
        // there and its exception is shown in the dialog.
        final Element node = (Element) context.getElement();
        try {
        _context = context;
            Ide.getWaitCursor().show();
        
            // Use a progress bar to indicate work is being done
        Runnable createDataControlMetadata = new Runnable() {
                public void run() {
                    try {
                        String packageName =
                            ((JavaSourceNode) node).getPackage();
            String className =
                URLFileSystem.getName(((JavaSourceNode) node).getURL());
                        // The qualified name is the package joined to the source file's name by a
                        // dot; a class of the default package keeps its own name.
                        className = packageName != null ? packageName + "." + className : className;

                boolean generateCollectionBeanClass =
                true;
                        // The project is read from the _context field, which is set before the
                        // progress bar starts.
                        BeanStructureDefinitionBuilder.build(_context.getProject(),
                                                             className,
                                                             generateCollectionBeanClass);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
                    } finally {
                        // Runs even when building fails, so waitUntilDone returns. Errors are shown
                        // in a dialog.
                        _progressBar.setDoneStatus();
                    }

                }
            };

            // Assigned before start, so the runnable's finally finds the field already set.
            _progressBar =
                    new ProgressBar(Ide.getMainWindow(), AdfModelIdeRes.getString(AdfModelIdeRes.CREATE_BEAN_METADATA_TEXT),
                                    createDataControlMetadata, true);
            // Cancel is turned off, so waitUntilDone waits for setDoneStatus from the runnable's
            // finally.
            _progressBar.setCancelable(false);
            _progressBar.start(AdfModelIdeRes.getString(AdfModelIdeRes.CREATING_BEAN_METADATA_TEXT), null);
            // Blocks until the runnable is done; the finally hides the wait cursor even if the
            // progress bar throws.
            _progressBar.waitUntilDone();
        } finally {
            Ide.getWaitCursor().hide();
        }
        // Returns true even when building failed; the runnable shows its errors.
        return true;
    }
    
    /**
     * Returns false with an information message when no factory fits the node; otherwise runs
     * creation under a progress bar and returns true.
     */
    private boolean handleCreateDataControl(Context context){
        final Element node = (Element)context.getElement();

        DataControlFactory factory;

        // The lookup uses the class of the node's data object, not of the node. The most recently
        // registered factory whose node classes are assignable from it and that accepts the
        // context wins.
        factory =
                DataControlFactoryManager.getInstance().getDataControlFactory(context,
                                                                              node.getData().getClass());

        if(factory == null){
            try {
                // The message takes the node's short label as its argument, and the dialog carries
                // a help topic ID.
                String sMessage =
                    AdfModelIdeRes.format(31,
                                          node.getShortLabel());
                MessageDialog.information(Ide.getMainWindow(), sMessage,
                                          AdfModelIdeRes.getString(AdfModelIdeRes.ERROR_TITLE),
                                          "f1_cantcreate_datacontrol_html");


                return false;
            } catch (Exception e) {
                // If showing the message fails, the exception dialog is shown instead; both paths
                // return false.
                ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
                return false;
            }
        }

        try{
            // Kept in fields because the runnable calls the no-argument overload, which reads them
            // from there.
            _context = context;
            _factory = factory;
            Ide.getWaitCursor().show();

            // Use a progress bar to indicate work is being done
            Runnable createDataControl = new Runnable(){

                public void run(){
                    try{
                        handleCreateDataControl();
                    }

                    catch(Exception e){
                        // Exceptions are only printed here; the overload shows its own no-project
                        // message, and ProjectCompileListener shows factory errors in a dialog.
                        e.printStackTrace();
                    }
                    finally{
                        _progressBar.setDoneStatus();
                    }

                }
            };

            _progressBar =
                    new ProgressBar(Ide.getMainWindow(), AdfModelIdeRes.getString(AdfModelIdeRes.CREATE_DATA_CONTROL_TEXT),
                                    createDataControl, true);
            _progressBar.setCancelable(false);
            _progressBar.start(AdfModelIdeRes.getString(AdfModelIdeRes.CREATING_DATA_CONTROL_TEXT), null);
            _progressBar.waitUntilDone();
        } finally{
            Ide.getWaitCursor().hide();
        }
        return true;
    }

    /**
     * Resolves the project, falling back to the active project and workspace and writing them into
     * the context. It then compiles the element and lets postBuilder run the factory after the
     * build, or runs the factory directly.
     */
    private void handleCreateDataControl(){
        // Holds the same context object, so the project and workspace set on _context below are
        // also seen by the listener.
        final ProjectCompileListener postBuilder =
            new ProjectCompileListener(_context, _factory);

        Project project = _context.getProject();
        Workspace workspace = _context.getWorkspace();

        //need to find the project and workspace for the 
        //currently selected element in the driven dialog case.
        if( project == null )
        {
            project = Ide.getActiveProject();
            workspace = Ide.getActiveWorkspace();

            //if the project is still null, then we cannot continue. Present a
            //message to the user stating this.
            if (  project == null )
            {
                String sMessage = AdfModelIdeRes.getString(AdfModelIdeRes.NO_ACTIVE_PROJECT);
                MessageDialog.information(Ide.getMainWindow(), sMessage,
                                          AdfModelIdeRes.getString(AdfModelIdeRes.ERROR_TITLE),
                                          "f1_cantcreate_datacontrol_html");


                // Returns without creating anything; the progress bar still finishes through the
                // runnable's finally.
                return;
            }
            _context.setProject(project);
            _context.setWorkspace(workspace);            
        }

        // project is non-null on every path that reaches here, because the null case returned
        // above.
        if(project != null){
      // The factory decides whether to compile first. When it does, creation happens only in
      // postBuild after a successful build, so a failed build creates nothing.
      if (_factory.compileProjectBeforeGenerating(_context))
            ProjectManager.compileSourceNodeInProject(project,
                                                      _context.getElement(),postBuilder);
      else
        postBuilder.invokeFactory();
        }
    }

    /**
     * Returns false, so this controller reports no action state here; the data control item is
     * enabled or disabled in menuWillShow instead.
     */
    public boolean update(IdeAction action, Context context){return false;}

}
