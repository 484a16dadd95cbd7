// Stand-in for the host's oracle.jbo.dt.objects.JboDomain, so that this plug-in builds and runs here.
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboDomain extends JboBaseObject
{
    public int getAttributeCount()
    {
        return 0;
    }

    public JboAttribute[] getAttributes()
    {
        return new JboAttribute[0];
    }

    public ArrayList getAttributesList()
    {
        return new ArrayList();
    }

    public String getClassName()
    {
        return null;
    }

    public String getFullClassName()
    {
        return null;
    }
}
