// Stand-in for the host's oracle.javatools.datatransfer.DataTransferPlugin, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

public interface DataTransferPlugin
{
    void augment(AugmentableTransferable transferable);
}
