// Stand-in for the host's oracle.jbo.dt.common.controls.ShuttlePanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.share.nls.StringUtils;

/**
 * A shuttle over its value: the available values that are not selected on the left, the selected
 * ones on the right, and buttons that move the chosen ones (or all) across. A move keeps the new
 * value and tells the shuttle's listeners, then this panel's action listeners.
 */
public class ShuttlePanel extends JPanel
{
    private ShuttleValue value;
    private String fromHeader;
    private String toHeader;
    private final Shuttle shuttle = new Shuttle();
    private final DefaultListModel fromModel = new DefaultListModel();
    private final DefaultListModel toModel = new DefaultListModel();
    private final JList fromList = new JList(fromModel);
    private final JList toList = new JList(toModel);
    private final JLabel fromLabel = new JLabel();
    private final JLabel toLabel = new JLabel();
    private final JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 4));

    public ShuttlePanel(ShuttleValue value, String fromHeader, String toHeader, String description)
    {
        super(new BorderLayout());
        buttons.add(moveButton(">", true, false));
        buttons.add(moveButton(">>", true, true));
        buttons.add(moveButton("<", false, false));
        buttons.add(moveButton("<<", false, true));
        shuttle.setLayout(new BoxLayout(shuttle, BoxLayout.X_AXIS));
        shuttle.add(column(fromLabel, fromList));
        shuttle.add(buttons);
        shuttle.add(column(toLabel, toList));
        fromLabel.setLabelFor(fromList);
        toLabel.setLabelFor(toList);
        add(shuttle, BorderLayout.CENTER);
        setFromHeader(fromHeader);
        setToHeader(toHeader);
        setValue(value);
    }

    private static JPanel column(JLabel label, JList list)
    {
        JPanel column = new JPanel(new BorderLayout());
        column.add(label, BorderLayout.NORTH);
        column.add(new JScrollPane(list), BorderLayout.CENTER);
        return column;
    }

    private JButton moveButton(String text, final boolean toSelected, final boolean all)
    {
        JButton button = new JButton(text);
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                move(toSelected, all);
            }
        });
        return button;
    }

    private void move(boolean toSelected, boolean all)
    {
        JList source = toSelected ? fromList : toList;
        List moved = all ? Arrays.asList(((DefaultListModel)source.getModel()).toArray())
                         : source.getSelectedValuesList();
        if (moved.isEmpty())
        {
            return;
        }
        List selected = new ArrayList(Arrays.asList(toModel.toArray()));
        if (toSelected)
        {
            selected.addAll(moved);
        }
        else
        {
            selected.removeAll(moved);
        }
        setValue(new ShuttleValue(value == null ? null : value.getAvailableValues(), selected.toArray()));
        shuttle.firePropertyChange("itemsMoved", false, true);
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "shuttle");
        for (ActionListener listener : getListeners(ActionListener.class))
        {
            listener.actionPerformed(event);
        }
    }

    public ShuttleValue getValue()
    {
        return value;
    }

    /**
     * Shows the value: its selected values on the right, the other available ones on the left.
     */
    public void setValue(ShuttleValue value)
    {
        this.value = value;
        List selected = value == null || value.getSelectedValues() == null ? Collections.emptyList()
                                                                           : Arrays.asList(value.getSelectedValues());
        fromModel.clear();
        toModel.clear();
        if (value != null && value.getAvailableValues() != null)
        {
            for (Object available : value.getAvailableValues())
            {
                if (!selected.contains(available))
                {
                    fromModel.addElement(available);
                }
            }
        }
        for (Object chosen : selected)
        {
            toModel.addElement(chosen);
        }
    }

    public void setFromHeader(String fromHeader)
    {
        this.fromHeader = fromHeader;
        fromLabel.setText(StringUtils.stripMnemonic(fromHeader));
        fromLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(fromHeader));
    }

    public void setToHeader(String toHeader)
    {
        this.toHeader = toHeader;
        toLabel.setText(StringUtils.stripMnemonic(toHeader));
        toLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(toHeader));
    }

    public void setFromListCellRenderer(ListCellRenderer renderer)
    {
        fromList.setCellRenderer(renderer);
    }

    public void setToListCellRenderer(ListCellRenderer renderer)
    {
        toList.setCellRenderer(renderer);
    }

    /**
     * Enables or disables the lists and the move buttons with the panel.
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        fromList.setEnabled(enabled);
        toList.setEnabled(enabled);
        for (Component button : buttons.getComponents())
        {
            button.setEnabled(enabled);
        }
    }

    public Shuttle getShuttle()
    {
        return shuttle;
    }

    public void addActionListener(ActionListener listener)
    {
        listenerList.add(ActionListener.class, listener);
    }
}
