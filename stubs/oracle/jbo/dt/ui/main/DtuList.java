// Stand-in for the host's oracle.jbo.dt.ui.main.DtuList, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreePath;

public class DtuList extends JPanel
{
    private final DtuListModel model = new DtuListModel();
    private final JList list = new JList(model);

    public DtuList()
    {
        super(new BorderLayout());
        add(new JScrollPane(list), BorderLayout.CENTER);
    }

    public JList getList()
    {
        return list;
    }

    public DtuListModel getListModel()
    {
        return model;
    }

    public void add(TreePath path)
    {
        model.addElement(path);
    }

    public Object getSelectedObject()
    {
        return list.getSelectedValue();
    }

    public Object[] getSelectedObjects()
    {
        return list.getSelectedValues();
    }
}
