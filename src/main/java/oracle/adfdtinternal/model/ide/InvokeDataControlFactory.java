/*
 * Wraps the listener's factory call as a Runnable, so postBuild can run it on the event dispatch
 * thread.
 */
package oracle.adfdtinternal.model.ide;

/**
 * Invoke the data control factory.
 */
class InvokeDataControlFactory implements Runnable{

  private ProjectCompileListener _listener;

  public InvokeDataControlFactory(ProjectCompileListener listener){
    _listener = listener;
  }

  public void run(){
    _listener.invokeFactory();
  }
}
