// Stand-in for the host's oracle.jbo.dt.common.controls.ShuttlePanel, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.controls;

import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import oracle.bali.ewt.shuttle.Shuttle;

public class ShuttlePanel extends JPanel
{
    private ShuttleValue value;
    private String fromHeader;
    private String toHeader;
    private final Shuttle shuttle = new Shuttle();

    public ShuttlePanel(ShuttleValue value, String fromHeader, String toHeader, String description)
    {
        this.value = value;
        this.fromHeader = fromHeader;
        this.toHeader = toHeader;
    }

    public ShuttleValue getValue()
    {
        return value;
    }

    public void setValue(ShuttleValue value)
    {
        this.value = value;
    }

    public void setFromHeader(String fromHeader)
    {
        this.fromHeader = fromHeader;
    }

    public void setToHeader(String toHeader)
    {
        this.toHeader = toHeader;
    }

    public void setFromListCellRenderer(ListCellRenderer renderer)
    {
    }

    public void setToListCellRenderer(ListCellRenderer renderer)
    {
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
