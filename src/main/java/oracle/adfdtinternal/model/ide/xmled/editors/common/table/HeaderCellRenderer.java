/*
 * Table header renderer that draws its text over a top-to-bottom gradient derived from the look
 * and feel's active internal frame title color, either normally or turned a quarter turn for
 * vertical headers. getPreferredSize and paintComponent both read the _horizontal flag, so
 * changing it affects layout and drawing together; the gradient ends are recomputed on every paint
 * from the current UIManager color.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

public class HeaderCellRenderer
    extends DefaultTableCellRenderer
{
    // This controls the gradient coloration in the header
    private static final int GRADIENT_LIGHT_BIAS = 40;
    private static final int GRADIENT_DARK_BIAS = 20;

    // Default to horizontal rendering
    private boolean _horizontal = true;

    public HeaderCellRenderer()
    {

    }

    public boolean isHorizontal()
    {
        return _horizontal;
    }

    public void setHorizontal(boolean horizontal)
    {
        _horizontal = horizontal;
    }

    /**
     * Padding in pixels on each side of the text: 1 above and below, 3 left and right, in text
     * orientation.
     */
    static private final int _VINSETS = 1;
    static private final int _HINSETS = 3;

    /**
     * Size is text width plus 6 by font height plus 2; e.g. 50-pixel text with a 16-pixel font
     * gives 56 by 18, or 18 by 56 when vertical; with no font it reports 0 by 0.
     */
    public Dimension getPreferredSize()
    {
        Font f = getFont();

        if (f != null)
        {
            FontMetrics fm = getFontMetrics(f);
            Dimension dim =
                new Dimension(fm.stringWidth(getText()) + _HINSETS * 2,
                fm.getHeight() + _VINSETS * 2);
            if (!_horizontal)
            {
                // swap width and height
                int temp = dim.width;
                dim.width = dim.height;
                dim.height = temp;
            }
            return dim;
        }
        else
        {
            return new Dimension(0, 0);
        }
    }


    public void paintComponent(Graphics original)
    {
        Graphics2D g;

        // if vertical, rotate the graphics by a quarter turn
        if (_horizontal)
            g = (Graphics2D)original;
        else
        {
            // A copy is rotated so the transform stays off the caller's Graphics; translating by
            // the width before the quarter turn keeps the rotated text inside the component,
            // reading top to bottom.
            g = (Graphics2D)original.create();
            AffineTransform af = g.getTransform();
            af.concatenate(AffineTransform.getTranslateInstance(getWidth(),
                                                                0.0));
            af.concatenate(AffineTransform.getRotateInstance(Math.PI / 2));
            af.toString();
            g.setTransform(af);
        }

        // determine control area to paint
        Insets i = getInsets();
        int left = i.left;
        int top = i.top;
        // right and bottom are used as width and height of the fill; when vertical the component's
        // height and width swap to match the rotated axes, less insets.
        int right =
                isHorizontal() ? getWidth() : getHeight() - (i.left + i.right);
        int bottom =
                isHorizontal() ? getHeight() : getWidth() - (i.top + i.bottom);

        // set up and paint the gradient background
        if (g instanceof Graphics2D)
        {
            GradientPaint gradient =
                new GradientPaint(left, top, getActiveTitleGradientLightColor(),
                                  left, bottom,
                                  getActiveTitleGradientDarkColor());
            g.setPaint(gradient);
            g.fill(new Rectangle(left, top, right, bottom));
        }
        else
        {
            Color old = g.getColor();
            g.setColor(Color.white);
            g.fillRect(left, top, right, bottom);
            g.setColor(old);
        }

        // draw the label (account for insets along the way)
        int x;
        int y;
        FontMetrics metrics = getFontMetrics(getFont());

        // With bottom 20 and a 16-pixel font height, y becomes top + 1 + (20 - 1 - 16) / 2 = top +
        // 2, then the ascent is added because drawString takes a baseline.
        x = left + _HINSETS;
        y = top + _VINSETS;
        int stringheight = metrics.getHeight();
        if (stringheight < bottom)
            y += (bottom - 1 - stringheight) / 2;

        if (isHorizontal())
            y += metrics.getAscent();
        else
            y += metrics.getAscent();

        g.setColor(Color.black);
        g.drawString(getText(), x, y);

        // Only the rotated copy is disposed; the Graphics passed in belongs to the caller.
        if (g != original)
            g.dispose();
    }

    private Color getActiveTitleColor()
    {
        return UIManager.getColor("InternalFrame.activeTitleBackground");
    }

    private Color getActiveTitleGradientLightColor()
    {
        Color titleColor = getActiveTitleColor();
        return getGradientLightColor(titleColor);
    }

    private Color getActiveTitleGradientDarkColor()
    {
        Color titleColor = getActiveTitleColor();
        Color lightColor = getActiveTitleGradientLightColor();
        return getGradientDarkColor(titleColor, lightColor);
    }

    /**
     * Brightens the base so its largest channel that can take the bias gains 40: base (100, 150,
     * 200) gives min 200 and min2 240, a factor of 1.2/255, hence (120, 180, 240). A channel at
     * 216 or above is left out of the maximum and later clamped to 255.
     */
    private Color getGradientLightColor(Color baseColor)
    {
        int bias = GRADIENT_LIGHT_BIAS;
        int r = baseColor.getRed();
        int g = baseColor.getGreen();
        int b = baseColor.getBlue();
        int min = Math.min(r, Math.min(g, b));
        int min2 = Math.min(min + bias, 255);

        if (r + bias < 256)
        {
            min2 = r + bias;
            min = Math.max(min, r);
        }

        if (g + bias < 256)
        {
            min2 = Math.max(min2, g + bias);
            min = Math.max(min, g);
        }

        if (b + bias < 256)
        {
            min2 = Math.max(min2, b + bias);
            min = Math.max(min, b);
        }

        float factor = (float)min2 / (float)min / 255.0f;
        return new Color(Math.min(r * factor, 1.0f),
                         Math.min(g * factor, 1.0f),
                         Math.min(b * factor, 1.0f));
    }

    /**
     * Moves each channel away from the light color by half the gap: base (100, 150, 200) with
     * light (120, 180, 240) gives (90, 135, 180); results below 0 become 0.
     */
    private Color getGradientDarkColor(Color baseColor, Color lightColor)
    {
        float factor = 0.5f;
        int r = baseColor.getRed();
        int g = baseColor.getGreen();
        int b = baseColor.getBlue();
        r = r - (int)(factor * (lightColor.getRed() - r));
        g = g - (int)(factor * (lightColor.getGreen() - g));
        b = b - (int)(factor * (lightColor.getBlue() - b));
        return new Color(Math.max(r, 0), Math.max(g, 0), Math.max(b, 0));
    }
}
