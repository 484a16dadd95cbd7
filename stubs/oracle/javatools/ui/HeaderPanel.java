// Stand-in for the host's oracle.javatools.ui.HeaderPanel, so that this plug-in builds and runs here.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class HeaderPanel<T extends Component> extends JPanel
{
    public enum CollapseMode
    {
        COLLAPSE_LEFT
    }

    private final Header _header = new Header();

    private final T _component;

    private String _staticHelpText;

    private boolean _componentIndented = true;

    private boolean _componentBorderPainted;

    private boolean _animationEnabled = true;

    private CollapseMode _collapseMode;

    /**
     * No listener ties the header to the component, so collapsing it leaves the component shown in
     * this stub, whereas the host's HeaderPanel hides its content.
     */
    public HeaderPanel(T component)
    {
        super(new BorderLayout());
        _component = component;
        add(_header, BorderLayout.NORTH);
        if (component != null)
        {
            add(component, BorderLayout.CENTER);
        }
    }

    public HeaderPanel(T component, boolean expandable)
    {
        this(component);
        _header.setExpandable(expandable);
    }

    public Header getHeader()
    {
        return _header;
    }

    public void setStaticHelpText(String text)
    {
        _staticHelpText = text;
    }

    public void setComponentIndented(boolean indented)
    {
        _componentIndented = indented;
    }

    public void setComponentBorderPainted(boolean painted)
    {
        _componentBorderPainted = painted;
    }

    public void setAnimationEnabled(boolean enabled)
    {
        _animationEnabled = enabled;
    }

    public void setCollapseMode(CollapseMode mode)
    {
        _collapseMode = mode;
    }
}
