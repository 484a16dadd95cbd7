// Stand-in for the host's oracle.bali.ewt.border.TitledPane, so that this plug-in builds and runs here.
package oracle.bali.ewt.border;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class TitledPane extends JPanel
{
    public TitledPane(Component title, Component content)
    {
        super(new BorderLayout());
        add(title, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
    }
}
