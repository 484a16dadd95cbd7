// Stand-in for the host's oracle.bali.xml.model.task.FixedNameTransactionTask, so that this plug-in builds and runs here.
package oracle.bali.xml.model.task;

public abstract class FixedNameTransactionTask extends StandardTransactionTask
{
    private final String _name;

    public FixedNameTransactionTask(String name)
    {
        _name = name;
    }

    @Override
    protected String getTransactionNameWithoutModelAccess()
    {
        return _name;
    }
}
