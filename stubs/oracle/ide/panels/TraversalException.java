// Stand-in for the host's oracle.ide.panels.TraversalException, so that this plug-in builds and runs here.
package oracle.ide.panels;

public class TraversalException extends Exception
{
    public TraversalException(String message)
    {
        super(message);
    }
}
