package oracle.adfdtinternal.model.ide.xmled.editors.common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Utility class for wrapping tab panels.
 */
public class TabbedPaneUtils
{
    /**
     * Package-private, so code outside this package uses only the static methods.
     */
    TabbedPaneUtils() { }

    /**
     * Wrap a tab-panel with a panel with a white background and a white
     * matte border.
     */
    static public JPanel wrapTabPane( JComponent content )
    {
        JPanel panel = new TabPaneWrapperPanel( content );
        setTabPaneBorder( panel );
        return panel;
    }

    /**
     * Set the matte border for a tab-panel.
     */
    static public void setTabPaneBorder( JComponent component )
    {   
        // Insets are 4 top, 4 left, 3 bottom and 3 right, all white.
        component.setBorder( BorderFactory.createMatteBorder(
                                4, 4, 3, 3, Color.white));
    }

    /**
     * TabPaneWrapperPanel holds the content in its center and fills its
     * clip area with its background after painting.
     */
    static private class TabPaneWrapperPanel extends JPanel
    {
        public TabPaneWrapperPanel( JComponent content )
        {
            super(new BorderLayout());
            add("Center", content);
            setBackground(Color.white);
        }

        public void paintComponent(Graphics gx)
        {
            // Swing paints the border and the children after paintComponent, so this fill covers
            // only the panel's own background.
            super.paintComponent(gx);

            Rectangle rc = gx.getClipBounds();
            Color c = gx.getColor();
            gx.setColor(getBackground());
            // The clip is filled with the background colour, and the caller's colour is restored
            // afterwards for later painting.
            gx.fillRect(rc.x, rc.y, rc.width, rc.height);
            gx.setColor(c);
        }
    }
}
