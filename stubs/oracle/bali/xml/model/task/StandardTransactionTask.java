// Stand-in for the host's oracle.bali.xml.model.task.StandardTransactionTask, so that this plug-in builds and runs here.
package oracle.bali.xml.model.task;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;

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

    /**
     * Performs the task under a transaction of the model, which the commit writes back.
     */
    public void run(AbstractModel model)
    {
        XmlModel xmlModel = model instanceof XmlModel ? (XmlModel) model : null;
        try
        {
            if (xmlModel != null)
            {
                xmlModel.startTransaction(getTransactionNameWithoutModelAccess());
            }
            performTask(model);
            if (xmlModel != null)
            {
                xmlModel.commitTransaction();
            }
        }
        catch (XmlCommitException e)
        {
            if (xmlModel != null)
            {
                xmlModel.rollbackTransaction();
            }
            throw new IllegalStateException(e);
        }
    }
}
