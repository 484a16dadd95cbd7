// Stand-in for the host's oracle.jbo.dt.common.controls.ShuttleValue, so that this plug-in builds and runs here.
package oracle.jbo.dt.common.controls;

public class ShuttleValue
{
    private final Object[] availableValues;
    private final Object[] selectedValues;

    public ShuttleValue(Object[] availableValues, Object[] selectedValues)
    {
        this.availableValues = availableValues;
        this.selectedValues = selectedValues;
    }

    public Object[] getAvailableValues()
    {
        return availableValues;
    }

    public Object[] getSelectedValues()
    {
        return selectedValues;
    }
}
