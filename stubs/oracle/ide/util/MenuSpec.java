// Stand-in for the host's oracle.ide.util.MenuSpec, so that this plug-in builds and runs here.
package oracle.ide.util;

import javax.swing.Icon;

public class MenuSpec
{
    private final String label;
    private final Icon icon;

    public MenuSpec(String label, Icon icon)
    {
        this.label = label;
        this.icon = icon;
    }
}
