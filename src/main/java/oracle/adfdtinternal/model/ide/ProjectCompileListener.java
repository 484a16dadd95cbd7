package oracle.adfdtinternal.model.ide;

import javax.swing.SwingUtilities;

import oracle.adfdt.model.log.LogUtil;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.compiler.PostBuilder;
import oracle.ide.model.Element;
import oracle.ide.model.Project;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.java.JavaManager;

/**
* An instance of this is passed to the compiler and has to implement
* the PostBuilder interface. This object will be notified when 
* project compilation is done.
*/
class ProjectCompileListener implements PostBuilder{
    /**
     * _factory may be null. getFactory then looks it up from the context's element on first use.
     */
    Context _context;
    DataControlFactory _factory;

    public ProjectCompileListener(Context context, DataControlFactory factory){
        this(context);
        _factory = factory;
    }

  public ProjectCompileListener(Context context) {
    _context = context;
  }

  public void invokeFactory() {
    try {

      // Use the ideal timing to check for classpath errors.  We'll pick
      // up any needed .class files if the user had to compile them first.
      Project project = _context.getProject();
      if (project == null) {
        project = Ide.getActiveProject();
      }
      // Uses the context's project, else the active one. Flushing the Java cache lets classes compiled
      // just before be picked up.
      if (project != null) {
        JavaManager.getJavaManager(project).getCacheSupport().flushCache();
      }

      // If no factory accepts the context, getFactory returns null and the resulting exception is
      // shown in the dialog.
      getFactory().createDataControl(_context);
    } catch (Exception ex) {
      ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), ex);
    }

  }

    private DataControlFactory getFactory(){
        if(_factory == null){
            Element node = (Element)_context.getElement();

            _factory =
                    DataControlFactoryManager.getInstance().getDataControlFactory(_context,
                                                                                  node.getData().getClass());
        }
        return _factory;
    }

    /**
    * This method is called when project compilation (build)
    * is done. On success the factory is invoked on the event
    * dispatch thread, waiting for it when called from another thread.
    */
    public void postBuild(boolean compilationSuccessful){
        // A failed build skips the factory without any message.
        if(compilationSuccessful){

            InvokeDataControlFactory factory;

            factory = new InvokeDataControlFactory(this);

            // invokeAndWait blocks until the factory finishes on the event thread. Interruptions
            // and errors are logged and printed.
            if(!SwingUtilities.isEventDispatchThread()){
                try{
                    SwingUtilities.invokeAndWait(factory);
                }
                catch(Exception e){
                  LogUtil.getLogger().throwing(getClass().getName(),"postBuild",e);
                    e.printStackTrace();
                }
            }
            else{
                // Already on the event thread, so run directly, since invokeAndWait cannot be
                // called from it.
                factory.run();
            }
        }
    }
}
