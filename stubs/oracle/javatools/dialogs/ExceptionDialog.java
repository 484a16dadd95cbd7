// Stand-in for the host's oracle.javatools.dialogs.ExceptionDialog, so that this plug-in builds and runs here.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public class ExceptionDialog
{
    /**
     * Shows the exception's message (its name where it has none) in a modal error dialog titled "Error".
     */
    public static void showExceptionDialog(Component parent, Throwable throwable)
    {
        String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
        showExceptionDialog(parent, throwable, "Error", message, null);
    }

    /**
     * Shows the message in a modal error dialog with that title.
     */
    public static void showExceptionDialog(Component parent, Throwable throwable, String title,
                                           String message, String helpTopic)
    {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }
}
