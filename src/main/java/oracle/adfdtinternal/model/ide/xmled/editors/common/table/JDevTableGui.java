/*
 * Adds to SwingTableGui the JDevViewHostedGui hooks that store and return the hosting IDE view;
 * getOwningJDevView returns null until setOwningJDevView has been called.
 */
package oracle.adfdtinternal.model.ide.xmled.editors.common.table;

import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;

public class JDevTableGui
    extends SwingTableGui
    implements JDevViewHostedGui
{
    public JDevTableGui(XmlView view, XmlKey elementKey)
    {
        super(view, elementKey);
    }

    public void setOwningJDevView(View view)
    {
        _view = view;
    }

    public View getOwningJDevView()
    {
        return _view;
    }

    private View _view;
}
