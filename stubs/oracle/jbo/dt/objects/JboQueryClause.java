// Stand-in for the host's oracle.jbo.dt.objects.JboQueryClause, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

public class JboQueryClause
{
    public String getOrderByClause()
    {
        return null;
    }
}
