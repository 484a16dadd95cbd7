// Stand-in for the host's oracle.adfdt.jdev.transaction.JDevTransactionManager, so that this plug-in builds and runs here.
package oracle.adfdt.jdev.transaction;

import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.SimpleTransactionManager;
import oracle.adfdt.transaction.Task;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.share.TransactionToken;

/**
 * Runs the model's tasks in transactions of the context's XML model: a task started outside a
 * transaction commits it when it ends (so the change reaches the file), one that throws rolls it
 * back; a task inside a running transaction joins it.
 */
public class JDevTransactionManager extends SimpleTransactionManager
{
    private final JDevXmlContext _context;
    private TransactionToken _transactionToken;

    public JDevTransactionManager(JDevXmlContext context) {
        _context = context;
    }

    public void setTransactionToken(TransactionToken transactionToken) {
        _transactionToken = transactionToken;
    }

    @Override
    public void runTaskUnderTransaction(String name, final Task task) {
        fetchUnderTransaction(name, new FetchingTask() {
            public Object run() {
                task.run();
                return null;
            }
        });
    }

    @Override
    public Object fetchUnderTransaction(String name, FetchingTask task) {
        XmlModel model = _context == null ? null : _context.getModel();
        if (model == null || model.isInTransaction()) {
            return task.run();
        }
        model.startTransaction(name);
        Object result;
        try {
            result = task.run();
        } catch (RuntimeException e) {
            model.rollbackTransaction();
            throw e;
        } catch (Error e) {
            model.rollbackTransaction();
            throw e;
        }
        try {
            model.commitTransaction();
        } catch (XmlCommitException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    @Override
    public void runTaskUnderReadLock(final Task task) {
        fetchUnderReadLock(new FetchingTask() {
            public Object run() {
                task.run();
                return null;
            }
        });
    }

    @Override
    public Object fetchUnderReadLock(FetchingTask task) {
        XmlModel model = _context == null ? null : _context.getModel();
        if (model == null) {
            return task.run();
        }
        model.acquireReadLock();
        try {
            return task.run();
        } finally {
            model.releaseReadLock();
        }
    }
}
