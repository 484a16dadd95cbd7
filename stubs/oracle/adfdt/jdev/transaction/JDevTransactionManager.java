// Stand-in for the host's oracle.adfdt.jdev.transaction.JDevTransactionManager, so that this plug-in builds and runs here.
package oracle.adfdt.jdev.transaction;

public class JDevTransactionManager
{
}
