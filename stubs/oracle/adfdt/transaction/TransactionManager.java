// Stand-in for the host's oracle.adfdt.transaction.TransactionManager, so that this plug-in builds and runs here.
package oracle.adfdt.transaction;

public interface TransactionManager
{
    void runTaskUnderTransaction(String name, Task task);
    void runTaskUnderReadLock(Task task);
    Object fetchUnderTransaction(String name, FetchingTask task);
    Object fetchUnderReadLock(FetchingTask task);

}
