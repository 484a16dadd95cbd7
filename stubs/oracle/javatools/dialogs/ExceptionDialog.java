// Stand-in for the host's oracle.javatools.dialogs.ExceptionDialog, so that this plug-in builds and runs here.
package oracle.javatools.dialogs;

import java.awt.Component;

public class ExceptionDialog
{
    public static void showExceptionDialog(Component parent, Throwable throwable)
    {
    }

    public static void showExceptionDialog(Component parent, Throwable throwable, String title,
                                           String message, String helpTopic)
    {
    }
}
