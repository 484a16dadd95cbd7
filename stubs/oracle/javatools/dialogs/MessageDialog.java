// Stand-in for the host's oracle.javatools.dialogs.MessageDialog, so that this plug-in builds and runs here.
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public class MessageDialog
{
    /**
     * Shows the message in a modal information dialog with that title.
     */
    public static void information(Component parent, String message, String title, String helpTopic)
    {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Shows the message in a modal error dialog with that title.
     */
    public static void error(Component parent, String message, String title, String helpTopic)
    {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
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
