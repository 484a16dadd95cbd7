// Stand-in for the host's oracle.ide.datatransfer.TransferableContext, so that this plug-in builds and runs here.
package oracle.ide.datatransfer;

public class TransferableContext
{
}
