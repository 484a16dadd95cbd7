package oracle.adfdtinternal.model.ide.xmled.editors.common.pagedef;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * Flow layout that keeps all components in one row with their tops on the same line, whatever
 * their heights, so that the page model panels line up and the lines drawn between them meet.
 * Components get their preferred sizes; the preferred size of the container is that of one
 * FlowLayout row.
 */
public class FixedYFlowLayout extends FlowLayout
{
  public FixedYFlowLayout(int align, int hgap, int vgap)
  {
    super(align, hgap, vgap);
  }

  public void layoutContainer(Container target)
  {
    synchronized (target.getTreeLock())
    {
      Insets insets = target.getInsets();
      int hgap = getHgap();
      int y = insets.top + getVgap();

      int rowWidth = 0;
      int count = target.getComponentCount();
      for (int i = 0; i < count; i++)
      {
        Component c = target.getComponent(i);
        if (c.isVisible())
        {
          rowWidth += (rowWidth > 0 ? hgap : 0) + c.getPreferredSize().width;
        }
      }

      int available = target.getWidth() - insets.left - insets.right - hgap * 2;
      int x = insets.left + hgap;
      int align = getAlignment();
      boolean ltr = target.getComponentOrientation().isLeftToRight();
      if (align == CENTER)
      {
        x += Math.max(0, (available - rowWidth) / 2);
      }
      else if (align == RIGHT || (align == LEADING && !ltr) || (align == TRAILING && ltr))
      {
        x += Math.max(0, available - rowWidth);
      }

      for (int i = 0; i < count; i++)
      {
        Component c = target.getComponent(i);
        if (c.isVisible())
        {
          Dimension d = c.getPreferredSize();
          c.setBounds(x, y, d.width, d.height);
          x += d.width + hgap;
        }
      }
    }
  }
}
