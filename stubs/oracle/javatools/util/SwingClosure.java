// Stand-in for the host's oracle.javatools.util.SwingClosure, so that this plug-in builds and runs here.
package oracle.javatools.util;

public abstract class SwingClosure
{
    private final boolean _wait;

    public SwingClosure(boolean wait)
    {
        _wait = wait;
    }

    protected abstract void runImpl() throws Exception;

    public void run() throws ClosureException
    {
        try
        {
            runImpl();
        }
        catch (Exception e)
        {
            throw new ClosureException(e);
        }
    }
}
