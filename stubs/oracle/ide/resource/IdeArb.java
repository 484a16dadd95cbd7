// Stand-in for the host's oracle.ide.resource.IdeArb, so that this plug-in builds and runs here.
package oracle.ide.resource;

import javax.swing.Icon;

public final class IdeArb
{
    private IdeArb()
    {
    }

    public static String getString(int index)
    {
        return null;
    }

    public static Icon getIcon(int index)
    {
        return null;
    }
}
