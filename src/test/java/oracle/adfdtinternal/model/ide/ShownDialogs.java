package oracle.adfdtinternal.model.ide;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Answers the modal dialogs that a job shows, as the user would: from another thread, it presses
 * a button of the next dialog shown (without a display there is none, and it gives up).
 */
public final class ShownDialogs
{
    private ShownDialogs()
    {
    }

    /**
     * Presses the button with this text on the next dialog shown within ten seconds; gives that
     * dialog.
     */
    public static Future<JDialog> pressOnNext(final String buttonText)
    {
        return pressOnNext(buttonText, null);
    }

    /**
     * As {@link #pressOnNext(String)}, having first done what the user does in that dialog (when
     * that closes the dialog, nothing is pressed; when it fails, the button is still pressed).
     */
    public static Future<JDialog> pressOnNext(final String buttonText, final Consumer<JDialog> first)
    {
        final CompletableFuture<JDialog> pressed = new CompletableFuture<JDialog>();
        poll("press " + buttonText, () ->
        {
            for (final Window window : Window.getWindows())
            {
                final AbstractButton button = window instanceof JDialog && window.isShowing()
                    ? button(window, buttonText) : null;
                if (button != null)
                {
                    pressed.complete((JDialog)window);
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            try
                            {
                                if (first != null)
                                    first.accept((JDialog)window);
                            }
                            finally
                            {
                                if (window.isShowing())
                                    button.doClick();
                            }
                        }
                    });
                    return true;
                }
            }
            return false;
        });
        return pressed;
    }

    /**
     * Answers the next message shown (a JOptionPane) with OK, from another thread, within ten
     * seconds; gives its text once answered.
     */
    public static CompletableFuture<Object> answerMessage()
    {
        final CompletableFuture<Object> message = new CompletableFuture<Object>();
        poll("answer message", () ->
        {
            for (Window window : Window.getWindows())
                for (final JOptionPane pane : shown(window, JOptionPane.class))
                {
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            button(pane, "OK").doClick();
                            message.complete(pane.getMessage());
                        }
                    });
                    return true;
                }
            return false;
        });
        return message;
    }

    /**
     * Waits, up to five seconds, for the dialog that this future answers to close, then for the
     * events queued until then; gives that dialog.
     */
    public static JDialog closed(Future<JDialog> dialog) throws Exception
    {
        JDialog shown = dialog.get(10, TimeUnit.SECONDS);
        for (int i = 0; i < 50 && shown.isShowing(); i++)
            Thread.sleep(100);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
        return shown;
    }

    /** On a thread of this name, tries this every tenth of a second for ten seconds, until it succeeds. */
    public static void poll(String name, final BooleanSupplier attempt)
    {
        new Thread(name)
        {
            public void run()
            {
                for (int i = 0; i < 100 && !attempt.getAsBoolean(); i++)
                {
                    try
                    {
                        Thread.sleep(100);
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                }
            }
        }.start();
    }

    /** The showing components of a type in the component or below it, in order. */
    public static <T> List<T> shown(Component component, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        collect(component, type, found);
        return found;
    }

    private static <T> void collect(Component component, Class<T> type, List<T> found)
    {
        if (type.isInstance(component) && component.isShowing())
            found.add(type.cast(component));
        if (component instanceof Container)
            for (Component child : ((Container)component).getComponents())
                collect(child, type, found);
    }

    /** The button with this text in the component or below it; null if there is none. */
    public static AbstractButton button(Component component, String text)
    {
        if (component instanceof AbstractButton && text.equals(((AbstractButton)component).getText()))
            return (AbstractButton)component;
        if (component instanceof Container)
            for (Component child : ((Container)component).getComponents())
            {
                AbstractButton found = button(child, text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
