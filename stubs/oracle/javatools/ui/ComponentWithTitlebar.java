// Stand-in for the host's oracle.javatools.ui.ComponentWithTitlebar, so that this plug-in builds and runs here.
package oracle.javatools.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ComponentWithTitlebar extends JPanel
{
    public ComponentWithTitlebar(JComponent component, JLabel title, ControlBar controlBar)
    {
        super(new BorderLayout());
        JPanel titlebar = new JPanel(new BorderLayout());
        titlebar.add(title, BorderLayout.WEST);
        titlebar.add(controlBar, BorderLayout.EAST);
        add(titlebar, BorderLayout.NORTH);
        add(component, BorderLayout.CENTER);
    }
}
