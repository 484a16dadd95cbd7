// Stand-in for the host's oracle.javatools.ui.layout.VerticalFlowLayout, so that this plug-in builds and runs here.
package oracle.javatools.ui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VerticalFlowLayout implements LayoutManager
{
    public void addLayoutComponent(String name, Component component)
    {
    }

    public void removeLayoutComponent(Component component)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        return layoutSize(parent, false);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return layoutSize(parent, true);
    }

    public void layoutContainer(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Insets insets = parent.getInsets();
            int width = parent.getWidth() - insets.left - insets.right;
            int y = insets.top;
            for (Component component : parent.getComponents())
            {
                if (component.isVisible())
                {
                    int height = component.getPreferredSize().height;
                    component.setBounds(insets.left, y, width, height);
                    y += height;
                }
            }
        }
    }

    private Dimension layoutSize(Container parent, boolean minimum)
    {
        synchronized (parent.getTreeLock())
        {
            int width = 0;
            int height = 0;
            for (Component component : parent.getComponents())
            {
                if (component.isVisible())
                {
                    Dimension size = minimum ? component.getMinimumSize() : component.getPreferredSize();
                    width = Math.max(width, size.width);
                    height += size.height;
                }
            }
            Insets insets = parent.getInsets();
            return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
        }
    }
}
