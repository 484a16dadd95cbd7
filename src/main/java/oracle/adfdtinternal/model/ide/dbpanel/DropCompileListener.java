/*
 * Delays the work of a drop until a build finishes. postBuild acts only after a successful compile
 * and moves the work onto the Swing event thread. invokeFactory then asks a data control factory
 * to create a data control for each selected element. Every path through invokeFactory completes
 * the drop event: true once the loop finishes, and false when there is no project or any step
 * throws. After a failed build postBuild does nothing, so this listener leaves the drop
 * uncompleted.
 */
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.dnd.DropTargetDropEvent;

import javax.swing.SwingUtilities;

import oracle.adfdt.model.log.LogUtil;
import oracle.adfdt.model.resource.AdfDtRes;
import oracle.adfdtinternal.model.ide.DataControlFactory;
import oracle.adfdtinternal.model.ide.DataControlFactoryManager;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jdeveloper.java.JavaManager;

/**
 * A listener which gets called after build. 
 */
class DropCompileListener implements PostBuilder 
{
  /**
   * Context which encapsulates relevent information to data panel
   */
  Context              _context;
  /**
   * Describes the transfer whose selected elements are dropped
   */
  TransferableContext  _data;
  /**
   * The event of the drop operation; the drop is completed on it.
   */
  DropTargetDropEvent  _event;
  
  public DropCompileListener(Context context, TransferableContext data, DropTargetDropEvent event) 
  {
    super();
    _context = context;
    _data    = data;
    _event   = event;    
  }

  /**
   * Creates data controls for the dropped elements through their factories
   * and completes the drop.
   */
  public void invokeFactory()
  {
    try
    {      
      Project project   = _context.getProject();
      Workspace ws      = _context.getWorkspace();
      // With no project, an error dialog is shown and the drop is rejected before any factory
      // runs.
      if (project == null)
      {
        MessageDialog.error(null, AdfDtRes.getString(62), 
                            AdfDtRes.getString(129), null);
        _event.getDropTargetContext().dropComplete(false);
        return;
      }
                    
      // Clears the project's Java cache before any factory runs, so factories do not start from
      // cached state.
      JavaManager.getJavaManager(project).getCacheSupport().flushCache();
      
      boolean bSendUpdateNotification = false;      
      Element[] elems = _data.getContext().getSelection();
      for (int i = 0; i < elems.length; i++)
      {
        Element docElement = elems[i];
        Object dropObject = docElement.getData();
        Class dropClass = dropObject.getClass();

        DataControlFactory factory = 
          DataControlFactoryManager.getInstance().getDataControlFactory(_data.getContext(), dropClass);
          
        // Elements without a registered factory create nothing. For an application module class,
        // only the flag is set.
        if (factory == null)
        {                
          if (dropClass != null && 
              dropClass.equals(JboAppModule.class))
          {
            bSendUpdateNotification = true;
          }
        }
        else
        {
          // Each factory gets a fresh context holding only this element, with the transfer's node
          // and view and the listener's project and workspace, so it never sees the other selected
          // elements.
          Context local = new Context();
          local.setNode(_data.getContext().getNode());
          local.setElement(docElement);
          local.setProject(project);
          local.setWorkspace(ws);
          local.setView(_data.getContext().getView());

          factory.createDataControl(local);
        }
      }

      // Reached only after every element was handled. If one factory throws, the catch rejects the
      // whole drop, even when earlier data controls were already created.
      _event.getDropTargetContext().dropComplete(true);
    }
    catch (Exception e)
    {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
      _event.getDropTargetContext().dropComplete(false);
    }
  }  
  
  /**
   * Post drop compiler listener
   * @param compilationSuccessful
   */
  public void postBuild(boolean compilationSuccessful) 
  {
    // If the build succeeded, then get started
    if (compilationSuccessful)
    {  
      // Already on the event thread, so the factory runs directly. invokeAndWait called from the
      // event thread would throw.
      if ( SwingUtilities.isEventDispatchThread() )
      {
        this.invokeFactory();
      }
      else
      {
        // Not on the UI thread, so use invokeAndWait() to get there.
        DataPanelInvokeFactory dataPanelInvoke 
          = new DataPanelInvokeFactory(this);
        
        try
        {
          // Blocks the build thread until invokeFactory has finished on the event thread. Failures
          // are logged and printed, not rethrown.
          SwingUtilities.invokeAndWait(dataPanelInvoke);
        }
        catch (Exception e)
        {
          LogUtil.getLogger().throwing(getClass().getName(), 
                                       "postBuild", e);
          e.printStackTrace();
        }
      }

    }
  }
}
