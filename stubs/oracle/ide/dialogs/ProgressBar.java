// Stand-in for the host's oracle.ide.dialogs.ProgressBar, so that this plug-in builds and runs here: runs its
// work on a thread of its own; waiting for it on the event thread keeps that thread dispatching events, as the
// host's modal progress dialog does, so that a message the work shows can be answered.
package oracle.ide.dialogs;

import java.awt.Component;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;

import javax.swing.SwingUtilities;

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
        if (SwingUtilities.isEventDispatchThread())
        {
            final SecondaryLoop loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
            final Thread work = t;
            new Thread("ProgressBar wait")
            {
                public void run()
                {
                    try
                    {
                        work.join();
                        // exit answers false until the loop is entered
                        while (!loop.exit())
                        {
                            Thread.sleep(10);
                        }
                    }
                    catch (InterruptedException e)
                    {
                        loop.exit();
                    }
                }
            }.start();
            loop.enter();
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
