// Stand-in for the host's oracle.javatools.util.ClosureException, so that this plug-in builds and runs here.
package oracle.javatools.util;

public class ClosureException extends Exception
{
    public ClosureException(Throwable cause)
    {
        super(cause);
    }
}
