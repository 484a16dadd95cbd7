// Stand-in for the host's oracle.adfdt.transaction.SimpleTransactionManager, so that this plug-in builds and runs here.
package oracle.adfdt.transaction;

public class SimpleTransactionManager implements TransactionManager
{
    public void runTaskUnderTransaction(String name, Task task) {
        task.run();
    }

    public void runTaskUnderReadLock(Task task) {
        task.run();
    }

    public Object fetchUnderTransaction(String name, FetchingTask task) {
        return task.run();
    }

    public Object fetchUnderReadLock(FetchingTask task) {
        return task.run();
    }
}
