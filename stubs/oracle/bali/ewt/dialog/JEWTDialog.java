// Stand-in for the host's oracle.bali.ewt.dialog.JEWTDialog, so that this plug-in builds and runs here.
package oracle.bali.ewt.dialog;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import javax.swing.JDialog;

public class JEWTDialog extends JDialog
{
    private final VetoableChangeSupport _vetoableChangeSupport = new VetoableChangeSupport(this);

    public JEWTDialog(String title)
    {
        setTitle(title);
    }

    public static JEWTDialog createDialog(Component parent, String title, int buttonMask)
    {
        return new JEWTDialog(title);
    }

    public static boolean isDialogClosingEvent(PropertyChangeEvent event)
    {
        return false;
    }

    public void setContent(Component content)
    {
        getContentPane().add(content);
    }

    public boolean runDialog()
    {
        return false;
    }

    public void setOKButtonEnabled(boolean enabled)
    {
    }

    public void addVetoableChangeListener(VetoableChangeListener listener)
    {
        _vetoableChangeSupport.addVetoableChangeListener(listener);
    }
}
