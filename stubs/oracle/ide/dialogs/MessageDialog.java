// Stand-in for the host's oracle.ide.dialogs.MessageDialog, so that this plug-in builds and runs here.
package oracle.ide.dialogs;

import java.awt.Component;
import javax.swing.JOptionPane;

public final class MessageDialog
{
    private MessageDialog()
    {
    }

    public static void information(Component parent, String message, String title, String helpTopic)
    {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    public static void error(Component parent, String message, String title, String helpTopic)
    {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static boolean confirm(Component parent, String message, String title, String helpTopic)
    {
        return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }

    /**
     * Ignores the key and always asks, unlike the host IDE, where the key lets users stop the
     * question showing.
     */
    public static boolean optionalConfirm(String key, Component parent, String message, String title, String helpTopic)
    {
        return confirm(parent, message, title, helpTopic);
    }
}
