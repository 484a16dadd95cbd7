// Stand-in for the host's oracle.bali.xml.model.task.ReadOnlyTask, so that this plug-in builds and runs here.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;

public abstract class ReadOnlyTask<T>
{
    protected abstract T runImpl(AbstractModel model);

    public T run(AbstractModel model)
    {
        model.acquireReadLock();
        try
        {
            return runImpl(model);
        }
        finally
        {
            model.releaseReadLock();
        }
    }
}
