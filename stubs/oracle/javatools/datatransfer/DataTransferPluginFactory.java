// Stand-in for the host's oracle.javatools.datatransfer.DataTransferPluginFactory, so that this plug-in builds and runs here.
package oracle.javatools.datatransfer;

public interface DataTransferPluginFactory
{
    DataTransferPlugin createPlugin(AugmentableTransferable transferable);
}
