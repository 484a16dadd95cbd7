package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

/**
 * Border of the breakpoint column left of the bindings list: a one-pixel line on the side that
 * faces the list.
 */
public class BindingsBreakpointListBorder extends AbstractBorder
{
  private final boolean _lineOnLeft;

  public BindingsBreakpointListBorder()
  {
    this(false);
  }

  /**
   * @param lineOnLeft true for a column right of the list, whose line is on its left side
   */
  protected BindingsBreakpointListBorder(boolean lineOnLeft)
  {
    _lineOnLeft = lineOnLeft;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    Color old = g.getColor();
    Color line = UIManager.getColor("controlShadow");
    g.setColor(line != null ? line : Color.gray);
    int lineX = _lineOnLeft ? x : x + width - 1;
    g.drawLine(lineX, y, lineX, y + height - 1);
    g.setColor(old);
  }

  public Insets getBorderInsets(Component c)
  {
    return getBorderInsets(c, new Insets(0, 0, 0, 0));
  }

  public Insets getBorderInsets(Component c, Insets insets)
  {
    insets.top = 0;
    insets.bottom = 0;
    insets.left = _lineOnLeft ? 1 : 0;
    insets.right = _lineOnLeft ? 0 : 1;
    return insets;
  }
}
