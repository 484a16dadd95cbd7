// Stand-in for the host's oracle.jbo.dt.ui.main.misc.UIHintsArb, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.main.misc;

/**
 * The host's own wording is not to be had: each string is a label made from its key.
 */
public class UIHintsArb
{
    public static String getString(int key)
    {
        return "UIHintsArb " + key;
    }
}
