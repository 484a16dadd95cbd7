// Stand-in for the host's oracle.jbo.dt.ui.main.DtuListModel, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main;

import java.util.Comparator;

import javax.swing.DefaultListModel;

public class DtuListModel extends DefaultListModel
{
    private Comparator comparator;

    public void setComparator(Comparator comparator)
    {
        this.comparator = comparator;
    }

    public void removeAllElementsNoNotify()
    {
        removeAllElements();
    }
}
