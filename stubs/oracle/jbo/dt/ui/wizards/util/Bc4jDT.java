// Stand-in for the host's oracle.jbo.dt.ui.wizards.util.Bc4jDT, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.wizards.util;

import java.util.ArrayList;

import oracle.jbo.dt.objects.JboView;

public class Bc4jDT
{
    public static ArrayList getAttributeList(JboView view)
    {
        return new ArrayList();
    }
}
