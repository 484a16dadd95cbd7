// Stand-in for the host's oracle.jbo.dt.objects.JboViewCriteriaItem, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboViewCriteriaItem extends JboNamedObject
{
    private JboViewAttr viewAttr;
    private final JboViewCriteriaRow row;
    private String operator;
    private Object value;
    private boolean upperColumns;
    private JboViewCriteria nested;

    public JboViewCriteriaItem(JboViewAttr viewAttr, JboViewCriteriaRow row)
    {
        this.viewAttr = viewAttr;
        this.row = row;
    }

    public String getName()
    {
        return viewAttr != null ? viewAttr.getName() : super.getName();
    }

    public void setViewAttr(JboViewAttr viewAttr)
    {
        this.viewAttr = viewAttr;
    }

    public String getOperator()
    {
        return operator;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }

    public Object getValue()
    {
        return value;
    }

    public void setValue(Object value)
    {
        this.value = value;
    }

    public boolean isUpperColumns()
    {
        return upperColumns;
    }

    public void setUpperColumns(boolean upperColumns)
    {
        this.upperColumns = upperColumns;
    }

    public JboViewCriteria getNested()
    {
        return nested;
    }

    public void setNested(JboViewCriteria nested)
    {
        this.nested = nested;
    }
}
