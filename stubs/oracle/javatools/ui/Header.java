// Stand-in for the host's oracle.javatools.ui.Header, so that this plug-in builds and runs here.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows its text and icon, with its action controls (an action as a button) on the right.
 */
public class Header extends JPanel
{
    public enum Level
    {
        PAGE,
        DIALOG,
        SUB,
        SUBSUB
    }

    private final List<HeaderListener> _listeners = new ArrayList<HeaderListener>();

    private final List<Object> _actionControls = new ArrayList<Object>();

    private String _text;

    private Icon _icon;

    private Level _level;

    private boolean _expandable = true;

    private boolean _expanded = true;

    private final JLabel _label = new JLabel();

    private final JPanel _controls = new JPanel(new FlowLayout(FlowLayout.RIGHT, 2, 0));

    public Header()
    {
        super(new BorderLayout());
        add(_label, BorderLayout.WEST);
        add(_controls, BorderLayout.EAST);
    }

    public void setText(String text)
    {
        _text = text;
        _label.setText(text);
    }

    public void setIcon(Icon icon)
    {
        _icon = icon;
        _label.setIcon(icon);
    }

    /**
     * The level is only stored and never read, so no level changes the header's look in this stub,
     * unlike the host's Header, whose title style follows its level.
     */
    public void setLevel(Level level)
    {
        _level = level;
    }

    public void setExpandable(boolean expandable)
    {
        _expandable = expandable;
    }

    public boolean isExpanded()
    {
        return _expanded;
    }

    public void setExpanded(boolean expanded)
    {
        if (_expanded == expanded)
        {
            return;
        }
        _expanded = expanded;
        HeaderEvent event = new HeaderEvent(this);
        for (HeaderListener listener : new ArrayList<HeaderListener>(_listeners))
        {
            if (expanded)
            {
                listener.headerExpanded(event);
            }
            else
            {
                listener.headerCollapsed(event);
            }
        }
    }

    public void addActionControl(Action action)
    {
        _actionControls.add(action);
        _controls.add(new JButton(action));
    }

    public void addActionControl(JComponent control)
    {
        _actionControls.add(control);
        _controls.add(control);
    }

    public void addHeaderListener(HeaderListener listener)
    {
        _listeners.add(listener);
    }
}
