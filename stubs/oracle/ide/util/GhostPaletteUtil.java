// Stand-in for the host's oracle.ide.util.GhostPaletteUtil, so that this plug-in builds and runs here.
package oracle.ide.util;

import java.awt.Component;
import oracle.javatools.ui.ghost.GhostPalette;

public final class GhostPaletteUtil
{
    private GhostPaletteUtil()
    {
    }

    public static void show(GhostPalette palette, String title, Component owner, boolean modal, int width, int height)
    {
    }
}
