// Stand-in for the host's oracle.javatools.ui.Colors, so that this plug-in builds and runs here.
package oracle.javatools.ui;

import java.awt.Color;

public class Colors
{
    public static Color hintText()
    {
        return null;
    }
}
