// Stand-in for the host's oracle.jbo.dt.ui.entity.Res, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.entity;

/**
 * The host's own wording is not to be had: each string is a label made from its key.
 */
public class Res
{
    public static String getString(int key)
    {
        return "Res " + key;
    }
}
