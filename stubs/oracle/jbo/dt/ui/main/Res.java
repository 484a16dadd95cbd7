// Stand-in for the host's oracle.jbo.dt.ui.main.Res, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main;

public class Res
{
    public static String getString(int key)
    {
        return null;
    }

    public static String format(int key, Object[] params)
    {
        return null;
    }
}
