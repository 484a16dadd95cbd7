// Stand-in for the host's oracle.bali.xml.gui.jdev.XmlEditorController, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlUsage;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;

public class XmlEditorController
{
    public XmlEditorController(XmlUsage usage)
    {
    }

    public boolean update(IdeAction action, Context context)
    {
        return false;
    }

    protected View getJDevView(Context context)
    {
        return null;
    }

    protected XmlGui getXmlGuiIfActive(Context context)
    {
        return null;
    }
}
