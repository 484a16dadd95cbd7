// Stand-in for the host's oracle.ide.util.GhostPaletteUtil, so that this plug-in builds and runs here.
package oracle.ide.util;

import java.awt.Component;
import javax.swing.JLayeredPane;
import oracle.javatools.ui.ghost.GhostPalette;

public final class GhostPaletteUtil
{
    private GhostPaletteUtil()
    {
    }

    /**
     * Shows the palette at this size in the top right corner of the owner, a layered pane, above
     * its other layers.
     */
    public static void show(GhostPalette palette, String title, Component owner, boolean modal, int width, int height)
    {
        if (!(owner instanceof JLayeredPane))
        {
            return;
        }
        JLayeredPane pane = (JLayeredPane)owner;
        if (palette.getParent() != pane)
        {
            pane.add(palette, JLayeredPane.POPUP_LAYER);
        }
        palette.setBounds(Math.max(0, pane.getWidth() - width), 0, width, height);
        palette.setVisible(true);
        pane.revalidate();
        pane.repaint();
    }
}
