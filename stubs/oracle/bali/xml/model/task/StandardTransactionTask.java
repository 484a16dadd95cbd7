// Stand-in for the host's oracle.bali.xml.model.task.StandardTransactionTask, so that this plug-in builds and runs here.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;

public abstract class StandardTransactionTask
{
    protected abstract void performTask(AbstractModel model) throws XmlCommitException;

    protected String getTransactionNameWithoutModelAccess()
    {
        return null;
    }

    protected void cancelTask()
    {
    }

    public void run(AbstractModel model)
    {
        try
        {
            performTask(model);
        }
        catch (XmlCommitException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
