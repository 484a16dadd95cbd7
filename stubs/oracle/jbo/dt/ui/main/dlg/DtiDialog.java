// Stand-in for the host's oracle.jbo.dt.ui.main.dlg.DtiDialog, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.dlg;

public interface DtiDialog
{
}
