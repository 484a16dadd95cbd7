// Stand-in for the host's oracle.jbo.dt.objects.JboViewCriteriaRow, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboViewCriteriaRow extends JboNamedObject
{
    private final JboViewCriteria criteria;
    private final ArrayList items = new ArrayList();

    public JboViewCriteriaRow(JboViewCriteria criteria)
    {
        this.criteria = criteria;
    }

    public ArrayList getViewCriteriaItemList()
    {
        return items;
    }

    public void addCriteriaItem(JboViewCriteriaItem item, int index)
    {
        items.add(index, item);
    }

    public void removeCriteriaItem(JboViewCriteriaItem item)
    {
        items.remove(item);
    }

    public JboViewCriteriaItem getCriteriaItem(String name)
    {
        for (Object item : items)
        {
            if (name != null && name.equals(((JboViewCriteriaItem) item).getName()))
            {
                return (JboViewCriteriaItem) item;
            }
        }
        return null;
    }
}
