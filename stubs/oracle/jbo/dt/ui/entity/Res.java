// Stand-in for the host's oracle.jbo.dt.ui.entity.Res, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.entity;

public class Res
{
    public static String getString(int key)
    {
        return null;
    }
}
