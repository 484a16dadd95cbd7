// Stand-in for the host's oracle.adfdt.transaction.FetchingTask, so that this plug-in builds and runs here.
package oracle.adfdt.transaction;

public class FetchingTask
{
}
