// Stand-in for the host's oracle.adf.share.dt.config.editor.ADFConfigDTCallback, so that this plug-in builds and runs here.
package oracle.adf.share.dt.config.editor;

public class ADFConfigDTCallback
{
}
