// Stand-in for the host's oracle.jbo.dt.ui.main.DtuUtil, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JOptionPane;

import oracle.jbo.dt.objects.JboApplication;

public class DtuUtil
{
    /**
     * Shows the message in a modal error dialog titled "Error".
     */
    public static void errorMessageDialog(Component parent, String message, Throwable error)
    {
        errorMessageDialog(parent, "Error", message, error);
    }

    /**
     * Shows the message in a modal error dialog with that title.
     */
    public static void errorMessageDialog(Component parent, String title, String message, Throwable error)
    {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void addSpacerPanel(Container container, int gridx, int gridy)
    {
    }

    public static boolean saveObject(Component parent, JboApplication app, boolean saveChildren, boolean force,
                                     boolean showProgress)
    {
        return false;
    }

    public static boolean saveObject(Component parent, JboApplication app, boolean saveChildren, boolean force,
                                     boolean showProgress, boolean refresh)
    {
        return false;
    }
}
