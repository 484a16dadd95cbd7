// Stand-in for the host's oracle.jdeveloper.common.PickerPanel, so that this plug-in builds and runs here.
package oracle.jdeveloper.common;

import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class PickerPanel extends JPanel
{
    protected PickerResultValidator validator;

    private Object _currentValue;

    public void addActionListener(ActionListener listener)
    {
        listenerList.add(ActionListener.class, listener);
    }

    public PickerResultValidator getValidator()
    {
        return validator;
    }

    public void setValidator(PickerResultValidator validator)
    {
        this.validator = validator;
    }

    public Object getCurrentValue()
    {
        return _currentValue;
    }

    public void setCurrentValue(Object value)
    {
        _currentValue = value;
    }

    public void setBrowseResult(Object result)
    {
        setCurrentValue(result);
    }
}
