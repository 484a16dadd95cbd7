// Stand-in for the host's oracle.jdeveloper.layout.XYLayout, so that this plug-in builds and runs here.
package oracle.jdeveloper.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2
{
    private final Map<Component, XYConstraints> _constraints = new HashMap<Component, XYConstraints>();

    public void addLayoutComponent(Component component, Object constraints)
    {
        if (constraints instanceof XYConstraints)
        {
            _constraints.put(component, (XYConstraints) constraints);
        }
    }

    public void addLayoutComponent(String name, Component component)
    {
    }

    public void removeLayoutComponent(Component component)
    {
        _constraints.remove(component);
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        int width = 0;
        int height = 0;
        for (Component component : parent.getComponents())
        {
            Dimension size = sizeOf(component);
            XYConstraints constraints = _constraints.get(component);
            int x = constraints != null ? constraints.x : 0;
            int y = constraints != null ? constraints.y : 0;
            width = Math.max(width, x + size.width);
            height = Math.max(height, y + size.height);
        }
        Insets insets = parent.getInsets();
        return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return preferredLayoutSize(parent);
    }

    public Dimension maximumLayoutSize(Container parent)
    {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public void layoutContainer(Container parent)
    {
        Insets insets = parent.getInsets();
        for (Component component : parent.getComponents())
        {
            XYConstraints constraints = _constraints.get(component);
            int x = constraints != null ? constraints.x : 0;
            int y = constraints != null ? constraints.y : 0;
            Dimension size = sizeOf(component);
            component.setBounds(insets.left + x, insets.top + y, size.width, size.height);
        }
    }

    public float getLayoutAlignmentX(Container target)
    {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target)
    {
        return 0.5f;
    }

    public void invalidateLayout(Container target)
    {
    }

    private Dimension sizeOf(Component component)
    {
        XYConstraints constraints = _constraints.get(component);
        Dimension preferred = component.getPreferredSize();
        int width = constraints != null && constraints.width > 0 ? constraints.width : preferred.width;
        int height = constraints != null && constraints.height > 0 ? constraints.height : preferred.height;
        return new Dimension(width, height);
    }
}
