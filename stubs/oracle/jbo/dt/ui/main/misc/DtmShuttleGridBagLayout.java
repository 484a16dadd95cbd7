// Stand-in for the host's oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

import java.awt.Component;
import java.awt.GridBagLayout;

public class DtmShuttleGridBagLayout extends GridBagLayout
{
    public void setControls(Component from, Component to, Component shuttleButtons, Component orderButtons)
    {
    }
}
