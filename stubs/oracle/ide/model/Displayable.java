// Stand-in for the host's oracle.ide.model.Displayable, so that this plug-in builds and runs here.
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable
{
    String getShortLabel();

    String getLongLabel();

    Icon getIcon();

    String getToolTipText();
}
