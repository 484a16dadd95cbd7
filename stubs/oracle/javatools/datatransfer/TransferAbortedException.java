// Stand-in for the host's oracle.javatools.datatransfer.TransferAbortedException, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

public class TransferAbortedException extends Exception
{
}
