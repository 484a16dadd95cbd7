// Stand-in for the host's oracle.jbo.dt.objects.JboMethod, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboMethod extends JboNamedObject
{
    public Object getMethod()
    {
        return null;
    }

    public ArrayList getParameterList()
    {
        return new ArrayList();
    }

    public JboType getReturnTypeObject()
    {
        return null;
    }
}
