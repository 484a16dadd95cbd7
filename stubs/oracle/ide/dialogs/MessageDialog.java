// Stand-in for the host's oracle.ide.dialogs.MessageDialog, so that this plug-in builds and runs here.
package oracle.ide.dialogs;

public class MessageDialog
{
}
