// Stand-in for the host's oracle.javatools.dialogs.ExceptionDialog, so that this plug-in builds and runs here.
package oracle.javatools.dialogs;

public class ExceptionDialog
{
}
