// Stand-in for the host's oracle.adfdt.transaction.Task, so that this plug-in builds and runs here.
package oracle.adfdt.transaction;

public class Task
{
    public void run() {
        try {
            runHandlingExceptions();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runHandlingExceptions() throws Exception {
    }
}
