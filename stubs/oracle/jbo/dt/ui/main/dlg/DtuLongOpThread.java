// Stand-in for the host's oracle.jbo.dt.ui.main.dlg.DtuLongOpThread, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;

import oracle.jbo.dt.ui.main.DtuUtil;

public class DtuLongOpThread implements Runnable
{
    public void run()
    {
    }

    public void runWithWaitDialog(Component parent, String title, String message, boolean modal, boolean cancellable)
    {
        run();
    }

    public void removeWaitDialog()
    {
    }

    protected void errorMessageDialog(Component parent, String message, Throwable error)
    {
        DtuUtil.errorMessageDialog(parent, message, error);
    }
}
