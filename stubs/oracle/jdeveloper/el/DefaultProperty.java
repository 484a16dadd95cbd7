// Stand-in for the host's oracle.jdeveloper.el.DefaultProperty, so that this plug-in builds and runs here.
package oracle.jdeveloper.el;

import javax.swing.Icon;

public class DefaultProperty extends Property
{
    private final String _name;

    private final Icon _icon;

    public DefaultProperty(String name, Icon icon)
    {
        _name = name;
        _icon = icon;
    }

    public String getShortLabel()
    {
        return _name;
    }

    public String getLongLabel()
    {
        return _name;
    }

    public Icon getIcon()
    {
        return _icon;
    }

    public String getToolTipText()
    {
        return _name;
    }

    public String getType()
    {
        return null;
    }

    public String getComponentType()
    {
        return null;
    }
}
