// Stand-in for the host's oracle.jbo.dt.ui.wizards.util.JDevDT, so that this plug-in builds and runs here.
package oracle.jbo.dt.ui.wizards.util;

import java.awt.Frame;

public class JDevDT
{
    public static Frame getTopFrame()
    {
        return null;
    }
}
