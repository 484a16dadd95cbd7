// Stand-in for the host's oracle.jbo.dt.ui.main.misc.UIHintsArb, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

public class UIHintsArb
{
    public static String getString(int key)
    {
        return null;
    }
}
