// Stand-in for the host's oracle.bali.xml.util.DefaultAttributeValueItem, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

import javax.swing.Icon;

public class DefaultAttributeValueItem implements AttributeValueItem
{
    private final String _displayText;
    private final Icon _icon;
    private final Object _value;

    public DefaultAttributeValueItem(String value)
    {
        this(value, null, value);
    }

    public DefaultAttributeValueItem(String displayText, Icon icon, Object value)
    {
        _displayText = displayText;
        _icon = icon;
        _value = value;
    }

    public String getDisplayText()
    {
        return _displayText;
    }

    public Object selectValue()
    {
        return _value;
    }

    public Icon getIcon()
    {
        return _icon;
    }

    @Override
    public String toString()
    {
        return _displayText;
    }
}
