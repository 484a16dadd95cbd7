// Stand-in for the host's oracle.bali.xml.util.XmlCreationAction, so that this plug-in builds and runs here.
package oracle.bali.xml.util;

import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.Collections;

import javax.swing.AbstractAction;
import javax.swing.Action;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlView;

public class XmlCreationAction extends AbstractAction
{
    public XmlCreationAction(AbstractModel model, DomPosition position, XmlKey key)
    {
    }

    public static Collection<Action> createLazyActionCollectionFromKeyCollection(XmlView view, DomPosition position,
                                                                                 Collection keys)
    {
        // Always empty in this stub; the host's method returns one action for each key.
        return Collections.emptyList();
    }

    public void actionPerformed(ActionEvent event)
    {
    }
}
