// Stand-in for the host's oracle.ide.dialogs.ProgressBar, so that this plug-in builds and runs here.
package oracle.ide.dialogs;

import java.awt.Component;

public class ProgressBar
{
    private final Runnable runnable;
    private Thread thread;
    private boolean cancelable;

    public ProgressBar(Component parent, String title, Runnable runnable, boolean modal)
    {
        this.runnable = runnable;
    }

    public void setCancelable(boolean cancelable)
    {
        this.cancelable = cancelable;
    }

    public synchronized void start(String message, String detail)
    {
        thread = new Thread(runnable, "ProgressBar");
        thread.start();
    }

    public void setDoneStatus()
    {
    }

    public void waitUntilDone()
    {
        Thread t;
        synchronized (this)
        {
            t = thread;
        }
        if (t == null)
        {
            return;
        }
        try
        {
            t.join();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
}
