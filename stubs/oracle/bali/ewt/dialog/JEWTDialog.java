// Stand-in for the host's oracle.bali.ewt.dialog.JEWTDialog, so that this plug-in builds and runs here.
package oracle.bali.ewt.dialog;

public class JEWTDialog
{
}
