// Stand-in for the host's oracle.jbo.dt.jdevx.ui.ResourceBundle, so that this plug-in builds and runs here.
package oracle.jbo.dt.jdevx.ui;

import java.util.ListResourceBundle;

public class ResourceBundle extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return new Object[0][];
    }

    protected static Object[][] getMergedArray(Object[][] first, Object[][] second)
    {
        Object[][] merged = new Object[first.length + second.length][];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }
}
