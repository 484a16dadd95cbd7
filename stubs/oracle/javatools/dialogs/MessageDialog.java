// Stand-in for the host's oracle.javatools.dialogs.MessageDialog, so that this plug-in builds and runs here.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public class MessageDialog
{
    public static void information(Component parent, String message, String title, String helpTopic)
    {
    }

    public static void error(Component parent, String message, String title, String helpTopic)
    {
    }

    /**
     * Asks with Yes and No; true when Yes was chosen.
     */
    public static boolean confirm(Component parent, String message, String title, String helpTopic)
    {
        return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION)
            == JOptionPane.YES_OPTION;
    }

    public static boolean optionalConfirm(String id, Component parent, String message, String title,
                                          String helpTopic)
    {
        return confirm(parent, message, title, helpTopic);
    }
}
