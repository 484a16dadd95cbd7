// Stand-in for the host's oracle.javatools.dialogs.MessageDialog, so that this plug-in builds and runs here.
package oracle.javatools.dialogs;

import java.awt.Component;

public class MessageDialog
{
    public static void information(Component parent, String message, String title, String helpTopic)
    {
    }

    public static void error(Component parent, String message, String title, String helpTopic)
    {
    }

    public static boolean confirm(Component parent, String message, String title, String helpTopic)
    {
        return false;
    }

    public static boolean optionalConfirm(String id, Component parent, String message, String title,
                                          String helpTopic)
    {
        return false;
    }
}
