// Stand-in for the host's oracle.adfdt.transaction.Task, so that this plug-in builds and runs here.
package oracle.adfdt.transaction;

public class Task
{
}
