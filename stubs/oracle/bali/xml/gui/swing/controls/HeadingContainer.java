// Stand-in for the host's oracle.bali.xml.gui.swing.controls.HeadingContainer, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing.controls;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class HeadingContainer extends JPanel
{
    private final JLabel _headingComponent;
    private final Component _content;

    public HeadingContainer(String heading, Component content, boolean collapsable)
    {
        super(new BorderLayout());
        _headingComponent = new JLabel(heading);
        _content = content;
        add(_headingComponent, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
    }

    public Component getHeadingComponent()
    {
        return _headingComponent;
    }

    public Component getContent()
    {
        return _content;
    }

    /**
     * The collapsable argument is ignored here and in the constructor, so the heading never
     * collapses or hides its content.
     */
    public void setCollapsable(boolean collapsable)
    {
    }
}
