// Stand-in for the host's oracle.adfdt.transaction.FetchingTask, so that this plug-in builds and runs here.
package oracle.adfdt.transaction;

public abstract class FetchingTask
{
    public abstract Object run();

}
