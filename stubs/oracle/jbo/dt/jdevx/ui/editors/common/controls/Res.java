// Stand-in for the host's oracle.jbo.dt.jdevx.ui.editors.common.controls.Res, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

public class Res
{
    public static String getString(int key)
    {
        return null;
    }

    public static String format(int key, String param)
    {
        return null;
    }
}
