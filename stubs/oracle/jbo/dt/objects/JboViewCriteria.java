// Stand-in for the host's oracle.jbo.dt.objects.JboViewCriteria, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboViewCriteria extends JboNamedObject
{
    private final JboView view;
    private final ArrayList children = new ArrayList();

    public JboViewCriteria()
    {
        this(null);
    }

    public JboViewCriteria(JboView view)
    {
        this.view = view;
    }

    public JboView getView()
    {
        return view;
    }

    public ArrayList getChildren()
    {
        return children;
    }

    public void addRow(JboViewCriteriaRow row)
    {
        children.add(row);
    }

    public void removeChild(JboViewCriteriaRow row)
    {
        children.remove(row);
    }
}
