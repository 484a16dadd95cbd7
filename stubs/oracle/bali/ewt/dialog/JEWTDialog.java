// Stand-in for the host's oracle.bali.ewt.dialog.JEWTDialog, so that this plug-in builds and runs here.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A modal dialog with the buttons its mask names (1 OK, 2 Cancel; 4, Help, has no help here) below its content.
 * OK asks the vetoable change listeners ("closed", true) first; a veto keeps the dialog open.
 */
public class JEWTDialog extends JDialog
{
    private static final int BUTTON_OK = 1;
    private static final int BUTTON_CANCEL = 2;

    private static final String CLOSED = "closed";

    private final VetoableChangeSupport _vetoableChangeSupport = new VetoableChangeSupport(this);
    private final JButton _okButton = new JButton("OK");
    private final JButton _cancelButton = new JButton("Cancel");
    private final JPanel _buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    private Component _content;
    private boolean _ok;

    public JEWTDialog(String title)
    {
        this(null, title, BUTTON_OK | BUTTON_CANCEL);
    }

    private JEWTDialog(Window owner, String title, int buttonMask)
    {
        super(owner, title, Dialog.ModalityType.APPLICATION_MODAL);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        _okButton.setName("OK");
        _cancelButton.setName("Cancel");
        _okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    _vetoableChangeSupport.fireVetoableChange(CLOSED, Boolean.FALSE, Boolean.TRUE);
                }
                catch (PropertyVetoException veto)
                {
                    return;
                }
                _ok = true;
                dispose();
            }
        });
        _cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        if ((buttonMask & BUTTON_OK) != 0)
        {
            _buttons.add(_okButton);
            getRootPane().setDefaultButton(_okButton);
        }
        if ((buttonMask & BUTTON_CANCEL) != 0)
        {
            _buttons.add(_cancelButton);
        }
        getContentPane().add(_buttons, BorderLayout.SOUTH);
    }

    public static JEWTDialog createDialog(Component parent, String title, int buttonMask)
    {
        Window owner = parent == null ? null
            : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        return new JEWTDialog(owner, title, buttonMask);
    }

    /**
     * The event that the OK button sends to the vetoable change listeners before the dialog closes.
     */
    public static boolean isDialogClosingEvent(PropertyChangeEvent event)
    {
        return CLOSED.equals(event.getPropertyName()) && Boolean.TRUE.equals(event.getNewValue());
    }

    public void setContent(Component content)
    {
        if (_content != null)
        {
            getContentPane().remove(_content);
        }
        _content = content;
        getContentPane().add(content, BorderLayout.CENTER);
    }

    /**
     * Shows the dialog modally; true when it was closed with OK.
     */
    public boolean runDialog()
    {
        _ok = false;
        // twice: wrapped text knows its height once it was laid out at a width
        pack();
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
        return _ok;
    }

    public void setOKButtonEnabled(boolean enabled)
    {
        _okButton.setEnabled(enabled);
    }

    public void addVetoableChangeListener(VetoableChangeListener listener)
    {
        _vetoableChangeSupport.addVetoableChangeListener(listener);
    }
}
