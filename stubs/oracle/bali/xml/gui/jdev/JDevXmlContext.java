// Stand-in for the host's oracle.bali.xml.gui.jdev.JDevXmlContext, so that this plug-in builds and runs here.
package oracle.bali.xml.gui.jdev;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.swing.SwingXmlContext;

import oracle.ide.Context;
import oracle.ide.model.Project;

public class JDevXmlContext extends SwingXmlContext
{
    private final List<JDevXmlGuiFactory> _guiFactories = new ArrayList<JDevXmlGuiFactory>();
    private XmlGui _activeGui;

    public static JDevXmlContext getXmlContext(Context context)
    {
        return null;
    }

    public static JDevXmlContext getXmlContext(XMLSourceNode node, Project project)
    {
        return null;
    }

    public static Context createContext(JDevXmlContext xmlContext)
    {
        return null;
    }

    public Context createContext()
    {
        return null;
    }

    public XMLSourceNode getIdeDocument()
    {
        return null;
    }

    public Project getProject()
    {
        return null;
    }

    public void registerGuiFactory(JDevXmlGuiFactory factory)
    {
        _guiFactories.add(factory);
    }

    public void acquireActiveGui(XmlGui gui)
    {
        _activeGui = gui;
    }

    public void releaseActiveGui(XmlGui gui)
    {
        if (_activeGui == gui)
        {
            _activeGui = null;
        }
    }

    public XmlGui getActiveGui()
    {
        return _activeGui;
    }
}
