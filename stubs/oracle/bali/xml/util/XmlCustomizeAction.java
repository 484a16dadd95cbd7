// Stand-in for the host's oracle.bali.xml.util.XmlCustomizeAction, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.bali.xml.model.AbstractModel;

public class XmlCustomizeAction extends AbstractAction
{
    public void setModel(AbstractModel model)
    {
    }

    public void actionPerformed(ActionEvent event)
    {
    }
}
