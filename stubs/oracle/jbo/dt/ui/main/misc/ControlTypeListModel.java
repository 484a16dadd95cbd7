// Stand-in for the host's oracle.jbo.dt.ui.main.misc.ControlTypeListModel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

import javax.swing.DefaultComboBoxModel;

public class ControlTypeListModel extends DefaultComboBoxModel
{
    public ControlTypeListModel()
    {
    }
}
