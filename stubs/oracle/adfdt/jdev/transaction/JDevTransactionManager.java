// Stand-in for the host's oracle.adfdt.jdev.transaction.JDevTransactionManager, so that this plug-in builds and runs here.
package oracle.adfdt.jdev.transaction;

import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.share.TransactionToken;

public class JDevTransactionManager implements TransactionManager
{
    public JDevTransactionManager(JDevXmlContext context) {
    }

    public void setTransactionToken(TransactionToken transactionToken) {
    }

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
