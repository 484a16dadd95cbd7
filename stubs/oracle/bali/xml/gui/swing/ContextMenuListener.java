// Stand-in for the host's oracle.bali.xml.gui.swing.ContextMenuListener, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.swing;

import java.awt.event.MouseAdapter;

import javax.swing.JComponent;

import oracle.bali.xml.gui.XmlGui;

public class ContextMenuListener extends MouseAdapter
{
    public ContextMenuListener(JComponent component, XmlGui gui)
    {
    }
}
