// Stand-in for the host's oracle.bali.xml.gui.swing.ComponentXmlGui, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing;

import java.awt.Component;

public interface ComponentXmlGui<T extends Component>
{
    T getComponent();
}
