// Stand-in for the host's oracle.jbo.dt.jdevx.ui.xmlef.editors.Res, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

public class Res
{
    public static String getString(int key)
    {
        return null;
    }
}
